/*
 * Converts ValidateSessionResponseDto to and from a JSON object with capitalised keys. Reading
 * matches each key by index against a prebuilt options table, hands the six integer fields to one
 * shared nullable Int adapter and the status to an enum adapter from the same Moshi instance, and
 * builds the DTO once the object closes. Writing emits all seven keys in one fixed order.
 */
package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValidateSessionResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidateSessionResponseDto>() {
  /**
   * The position of each name is the index that selectName returns in fromJson, so any reordering
   * here must be mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Car", "Drv", "DrvID", "Grm",
      "GrmID", "Grp", "Status")

  /**
   * One adapter serves all six integer fields, so each of them accepts a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "car")

  private val validateSessionStatusCodeAdapter: JsonAdapter<ValidateSessionStatusCode> =
      moshi.adapter(ValidateSessionStatusCode::class.java, emptySet(), "status")

  public override fun fromJson(reader: JsonReader): ValidateSessionResponseDto {
    var car: Int? = null
    var drv: Int? = null
    var drvID: Int? = null
    var grm: Int? = null
    var grmID: Int? = null
    var grp: Int? = null
    var status: ValidateSessionStatusCode? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their values, so extra fields in a response do not
          // fail parsing.
          reader.skipValue()
        }
        // If a key appears more than once, the later value overwrites the earlier one.
        0 -> car = nullableIntAdapter.fromJson(reader)
        1 -> drv = nullableIntAdapter.fromJson(reader)
        2 -> drvID = nullableIntAdapter.fromJson(reader)
        3 -> grm = nullableIntAdapter.fromJson(reader)
        4 -> grmID = nullableIntAdapter.fromJson(reader)
        5 -> grp = nullableIntAdapter.fromJson(reader)
        // An explicit JSON null for Status throws here, while a missing Status key is only caught
        // when the result is built below.
        6 -> status = validateSessionStatusCodeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "Status", reader)
      }
    }
    reader.endObject()
    // Absent integer keys leave their fields null, but an absent Status throws, so every response
    // must carry it.
    return ValidateSessionResponseDto(
        car = car,
        drv = drv,
        drvID = drvID,
        grm = grm,
        grmID = grmID,
        grp = grp,
        status = status ?: throw Util.missingProperty("status", "Status", reader)
    )
  }

  /**
   * Keys are named in the same order as the options table.
   */
  public override fun toJson(writer: JsonWriter, value: ValidateSessionResponseDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Car")
    nullableIntAdapter.toJson(writer, value.car)
    writer.name("Drv")
    nullableIntAdapter.toJson(writer, value.drv)
    writer.name("DrvID")
    nullableIntAdapter.toJson(writer, value.drvID)
    writer.name("Grm")
    nullableIntAdapter.toJson(writer, value.grm)
    writer.name("GrmID")
    nullableIntAdapter.toJson(writer, value.grmID)
    writer.name("Grp")
    nullableIntAdapter.toJson(writer, value.grp)
    writer.name("Status")
    validateSessionStatusCodeAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ValidateSessionResponseDto").append(')')
    }
}
