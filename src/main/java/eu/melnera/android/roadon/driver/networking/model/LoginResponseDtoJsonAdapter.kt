/*
 * Converts LoginResponseDto to and from a JSON object with the keys Status and SessionToken. Each
 * value goes through an adapter obtained once from the Moshi instance. fromJson reads the keys in
 * any order into local nulls and builds the DTO only after the object closes. toJson always writes
 * both keys in a fixed order.
 */
package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The JSON adapter of the login response DTO.
 */
class LoginResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponseDto>() {
    /**
     * The key order here fixes the indexes that selectName returns in fromJson: 0 for Status, 1
     * for SessionToken.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "Status",
            "SessionToken")

    private val loginStatusCodeAdapter: JsonAdapter<LoginStatusCode> = moshi.adapter(LoginStatusCode::class.java, emptySet(),
            "status")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "sessionToken")

    override fun toString(): String {
        val className = "LoginResponseDto"
        return buildString(capacity = 31 + className.length) {
            append("GeneratedJsonAdapter").append('(').append(className).append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LoginResponseDto {
        reader.beginObject()
        var status: LoginStatusCode? = null
        var sessionToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for Status throws at once, while a missing Status throws only after
                // the loop; a repeated key keeps its last value.
                0 -> status = loginStatusCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "Status", reader)
                // SessionToken may be null or absent, and both leave it null.
                1 -> sessionToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginResponseDto(status ?: throw Util.missingProperty("status", "Status", reader),
            sessionToken)
    }

    override fun toJson(writer: JsonWriter, value: LoginResponseDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Status")
        loginStatusCodeAdapter.toJson(writer, value.status)
        writer.name("SessionToken")
        nullableStringAdapter.toJson(writer, value.sessionToken)
        writer.endObject()
    }
}
