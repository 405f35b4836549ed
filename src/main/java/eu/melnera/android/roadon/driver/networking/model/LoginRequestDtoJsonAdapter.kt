/*
 * Serializes LoginRequestDto to a JSON object with LoginName and Password keys and parses it back.
 * fromJson accepts the keys in any order, skips unknown ones and constructs the DTO only once the
 * object is closed. toJson writes LoginName before Password through one shared String adapter.
 */
package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequestDto>() {
    /**
     * selectName maps LoginName to 0 and Password to 1 by position in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("LoginName", "Password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "loginName")

    override fun toString(): String = "GeneratedJsonAdapter(LoginRequestDto)"

    override fun fromJson(reader: JsonReader): LoginRequestDto = reader.run {
        var loginName: String? = null
        var password: String? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // A JSON null value throws unexpectedNull instead of leaving the field unset.
                    loginName = stringAdapter.fromJson(this@run) ?: throw Util.unexpectedNull("loginName",
                        "LoginName", this)
                }
                1 -> {
                    password = stringAdapter.fromJson(this@run) ?: throw Util.unexpectedNull("password",
                        "Password", this)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Missing keys throw missingProperty with loginName checked first, so {} reports
        // loginName.
        LoginRequestDto(
            loginName = loginName ?: throw Util.missingProperty("loginName", "LoginName", this),
            password = password ?: throw Util.missingProperty("password", "Password", this)
        )
    }

    override fun toJson(writer: JsonWriter, dto: LoginRequestDto?) {
        if (dto == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("LoginName")
            stringAdapter.toJson(this, dto.loginName)
            name("Password")
            stringAdapter.toJson(this, dto.password)
            endObject()
        }
    }
}
