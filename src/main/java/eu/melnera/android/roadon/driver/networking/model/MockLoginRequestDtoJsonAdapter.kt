package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.JsonReader

import eu.melnera.android.roadon.driver.networking.StatusCode

import i.c.a.l_2
import i.c.a.s
import i.c.a.u
import i.c.a.w.c

/**
 * The JSON adapter of the mock login request DTO.
 */
class MockLoginRequestDtoJsonAdapter(moshi: u) : l_2<MockLoginRequestDto>() {
    /**
     * The order is the reverse of the login response: "SessionToken" is branch 0 and "Status" is
     * branch 1. Keep it in step with fromJson.
     */
    private val options: JsonReader.a = JsonReader.a.a(
            "SessionToken",
            "Status")

    private val stringAdapter: l_2<String> = moshi.d(String::class.java, emptySet(),
            "sessionToken")
    private val statusCodeAdapter: l_2<StatusCode> = moshi.d(StatusCode::class.java, emptySet(),
            "status")

    override fun toString(): String {
        val className = "MockLoginRequestDto"
        // Capacity is only a hint; GeneratedJsonAdapter(MockLoginRequestDto) is 41 characters, and
        // the capacity is 50.
        return buildString(capacity = 31 + className.length) {
            append("GeneratedJsonAdapter").append('(').append(className).append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MockLoginRequestDto {
        reader.e()

        var sessionToken: String? = null
        var status: StatusCode? = null
        while (reader.s()) {
            when (reader.a0(options)) {
                // Unlike the login response, a null SessionToken throws here instead of being
                // stored.
                0 -> sessionToken = stringAdapter.fromJson(reader) ?: throw c.m(
                        "sessionToken", "SessionToken", reader)
                1 -> status = statusCodeAdapter.fromJson(reader) ?: throw c.m(
                        "status", "Status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.c0()
                    reader.d0()
                }
            }
        }
        reader.k()
        // Both fields are checked only after the whole object is read, so the names may come in
        // any order.
        return MockLoginRequestDto(sessionToken ?: throw c.g("sessionToken", "SessionToken", reader),
            status ?: throw c.g("status", "Status", reader))
    }

    override fun toJson(writer: s, value: MockLoginRequestDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.z("SessionToken")
        stringAdapter.toJson(writer, value.sessionToken)
        writer.z("Status")
        statusCodeAdapter.toJson(writer, value.status)
        writer.q()
    }
}
