/*
 * Converts ValidateSessionRequestDto to and from a one-key JSON object, reading the SessionToken
 * value with a String adapter from Moshi. fromJson skips any other key and fails if SessionToken
 * is null or absent. toJson rejects a null DTO and writes just that key.
 */
package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateSessionRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateSessionRequestDto>() {
    /**
     * With a single option, selectName yields 0 for SessionToken and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "SessionToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sessionToken")

    override fun toString(): String {
        val className = "ValidateSessionRequestDto"
        return buildString(capacity = 31 + className.length) {
            append("GeneratedJsonAdapter").append('(').append(className).append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ValidateSessionRequestDto {
        reader.beginObject()
        var sessionToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once; an empty object instead leaves sessionToken
                // null and fails at the missing-property check below.
                0 -> sessionToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sessionToken", "SessionToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidateSessionRequestDto(sessionToken ?: throw Util.missingProperty("sessionToken", "SessionToken",
            reader))
    }

    override fun toJson(writer: JsonWriter, value: ValidateSessionRequestDto?) {
        // Moshi's nullSafe wrapper writes a JSON null instead of reaching this check.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SessionToken")
        stringAdapter.toJson(writer, value.sessionToken)
        writer.endObject()
    }
}
