/*
 * Converts MockLoginRequestDto to and from a JSON object with the keys SessionToken and Status. It
 * uses a String adapter and a StatusCode adapter taken from Moshi at construction. fromJson
 * collects both values in any key order and builds the DTO only afterwards, so each field must
 * appear and be non-null; unknown keys are skipped. toJson needs a non-null value and writes
 * SessionToken before Status.
 */
package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.JsonReader

import eu.melnera.android.roadon.driver.networking.StatusCode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The JSON adapter of the mock login request DTO.
 */
class MockLoginRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MockLoginRequestDto>() {
    /**
     * Index 0 is SessionToken and 1 is Status, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "SessionToken",
            "Status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sessionToken")
    private val statusCodeAdapter: JsonAdapter<StatusCode> = moshi.adapter(StatusCode::class.java, emptySet(),
            "status")

    override fun toString(): String {
        val className = "MockLoginRequestDto"
        return buildString(capacity = 31 + className.length) {
            append("GeneratedJsonAdapter").append('(').append(className).append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MockLoginRequestDto {
        reader.beginObject()

        var sessionToken: String? = null
        var status: StatusCode? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here with the reader's path, while an absent key throws
                // only in the constructor call below.
                0 -> sessionToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sessionToken", "SessionToken", reader)
                1 -> status = statusCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "Status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked in order, so when both are absent the error names
        // sessionToken.
        return MockLoginRequestDto(sessionToken ?: throw Util.missingProperty("sessionToken", "SessionToken", reader),
            status ?: throw Util.missingProperty("status", "Status", reader))
    }

    override fun toJson(writer: JsonWriter, value: MockLoginRequestDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SessionToken")
        stringAdapter.toJson(writer, value.sessionToken)
        writer.name("Status")
        statusCodeAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
