/*
 * Converts ChangePasswordResponseDto to and from a JSON object holding one Status key. fromJson
 * skips every other key and requires Status to be present and non-null. The status value is
 * decoded and encoded by a ChangePasswordStatusCode adapter obtained from Moshi.
 */
package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePasswordResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Status")

    /**
     * Turning the status value into an enum constant is left entirely to this Moshi-provided
     * adapter.
     */
    private val changePasswordStatusCodeAdapter: JsonAdapter<ChangePasswordStatusCode> =
        moshi.adapter(ChangePasswordStatusCode::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(ChangePasswordResponseDto)"

    override fun fromJson(reader: JsonReader): ChangePasswordResponseDto = reader.run {
        var status: ChangePasswordStatusCode? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // A Status of JSON null throws unexpectedNull; if the key appears twice, the last
                // value wins.
                0 -> status = changePasswordStatusCodeAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "status", "Status", this)
                -1 -> {
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // An object without Status, such as {}, throws missingProperty here.
        ChangePasswordResponseDto(
                status = status ?: throw Util.missingProperty("status", "Status", this)
        )
    }

    override fun toJson(writer: JsonWriter, dto: ChangePasswordResponseDto?) {
        if (dto == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("Status")
            changePasswordStatusCodeAdapter.toJson(this, dto.status)

            endObject()
        }
    }
}
