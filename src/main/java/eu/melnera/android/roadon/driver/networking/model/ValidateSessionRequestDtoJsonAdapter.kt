package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.JsonReader

import i.c.a.l_2
import i.c.a.s
import i.c.a.u
import i.c.a.w.c

/**
 * Only the SessionToken name is kept; every other name reaches the skip branch.
 */
class ValidateSessionRequestDtoJsonAdapter(moshi: u) : l_2<ValidateSessionRequestDto>() {
    private val options: JsonReader.a = JsonReader.a.a(
            "SessionToken")

    private val stringAdapter: l_2<String> = moshi.d(String::class.java, emptySet(),
            "sessionToken")

    override fun toString(): String {
        val className = "ValidateSessionRequestDto"
        // GeneratedJsonAdapter(ValidateSessionRequestDto) is 47 characters, and 31 plus the name
        // gives a capacity of 56.
        return buildString(capacity = 31 + className.length) {
            append("GeneratedJsonAdapter").append('(').append(className).append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ValidateSessionRequestDto {
        reader.e()
        var sessionToken: String? = null
        while (reader.s()) {
            when (reader.a0(options)) {
                // A null value throws at once, while a missing name throws only after the object
                // ends.
                0 -> sessionToken = stringAdapter.fromJson(reader) ?: throw c.m(
                        "sessionToken", "SessionToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.c0()
                    reader.d0()
                }
            }
        }
        reader.k()
        return ValidateSessionRequestDto(sessionToken ?: throw c.g("sessionToken", "SessionToken",
            reader))
    }

    override fun toJson(writer: s, value: ValidateSessionRequestDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.z("SessionToken")
        stringAdapter.toJson(writer, value.sessionToken)
        writer.q()
    }
}
