/*
 * Reads and writes ChangePasswordRequestDto as a JSON object with OldPassword, NewPassword and
 * SessionToken keys. fromJson collects each value into a nullable local while scanning keys in any
 * order, then builds the DTO only after endObject. toJson writes the three keys in a fixed order.
 * Both directions share one String adapter fetched from Moshi at construction.
 */
package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePasswordRequestDto>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, which the when branches in fromJson
     * rely on; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("OldPassword", "NewPassword",
        "SessionToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "oldPassword")

    override fun toString(): String = "GeneratedJsonAdapter(ChangePasswordRequestDto)"

    override fun fromJson(reader: JsonReader): ChangePasswordRequestDto = reader.run {
        var oldPassword: String? = null
        var newPassword: String? = null
        var sessionToken: String? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // A present key holding JSON null fails at once with unexpectedNull rather than
                // counting as missing; a repeated key overwrites the earlier value.
                0 -> oldPassword = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("oldPassword",
                    "OldPassword", this)
                1 -> newPassword = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("newPassword",
                    "NewPassword", this)
                2 -> sessionToken = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("sessionToken",
                    "SessionToken", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Each absent key throws missingProperty, checked in argument order, so
        // {"OldPassword":"a"} fails on newPassword.
        ChangePasswordRequestDto(
            oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "OldPassword", this),
            newPassword = newPassword ?: throw Util.missingProperty("newPassword", "NewPassword", this),
            sessionToken = sessionToken ?: throw Util.missingProperty("sessionToken", "SessionToken", this)
        )
    }

    /**
     * A null dto is rejected; nullable values need the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, dto: ChangePasswordRequestDto?) {
        if (dto == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("OldPassword")
            stringAdapter.toJson(this, dto.oldPassword)
            name("NewPassword")
            stringAdapter.toJson(this, dto.newPassword)
            name("SessionToken")
            stringAdapter.toJson(this, dto.sessionToken)
            endObject()
        }
    }
}
