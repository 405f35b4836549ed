package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.JsonReader

import i.c.a.l_2
import i.c.a.s
import i.c.a.u
import i.c.a.w.c

/**
 * The JSON adapter of the login response DTO.
 */
class LoginResponseDtoJsonAdapter(moshi: u) : l_2<LoginResponseDto>() {
    /**
     * Positions here must match the when branches in fromJson: "Status" is 0 and "SessionToken" is
     * 1.
     */
    private val options: JsonReader.a = JsonReader.a.a(
            "Status",
            "SessionToken")

    private val loginStatusCodeAdapter: l_2<LoginStatusCode> = moshi.d(LoginStatusCode::class.java, emptySet(),
            "status")
    private val nullableStringAdapter: l_2<String?> = moshi.d(String::class.java, emptySet(),
            "sessionToken")

    override fun toString(): String {
        val className = "LoginResponseDto"
        // Capacity is only a size hint; GeneratedJsonAdapter(LoginResponseDto) is 38 characters,
        // and 31 plus the name gives 47.
        return buildString(capacity = 31 + className.length) {
            append("GeneratedJsonAdapter").append('(').append(className).append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LoginResponseDto {
        reader.e()
        var status: LoginStatusCode? = null
        var sessionToken: String? = null
        while (reader.s()) {
            when (reader.a0(options)) {
                // A null Status value throws at once instead of leaving status unset.
                0 -> status = loginStatusCodeAdapter.fromJson(reader) ?: throw c.m(
                        "status", "Status", reader)
                // A null SessionToken is accepted and stored as null.
                1 -> sessionToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.c0()
                    reader.d0()
                }
            }
        }
        reader.k()
        // Status is required, so an object without it still has status null here and this throws.
        return LoginResponseDto(status ?: throw c.g("status", "Status", reader),
            sessionToken)
    }

    override fun toJson(writer: s, value: LoginResponseDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.z("Status")
        loginStatusCodeAdapter.toJson(writer, value.status)
        writer.z("SessionToken")
        nullableStringAdapter.toJson(writer, value.sessionToken)
        writer.q()
    }
}
