/*
 * Maps a JSON object to and from StepStyles.StepBorderRadiusStyle, which carries one optional
 * "modal" value of type StyleElements.DPMeasurement. The DPMeasurement adapter is taken from the
 * given Moshi at construction. fromJson reads "modal" through it and skips every other key, and
 * toJson writes "modal" back through it.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles.StepBorderRadiusStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurement

internal class StepStyles_StepBorderRadiusStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StepBorderRadiusStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("modal")

  private val nullableDPMeasurementAdapter: JsonAdapter<DPMeasurement?> =
      moshi.adapter(DPMeasurement::class.java, emptySet(), "modal")

  /**
   * Capacity 54 equals the appended text: 21 for the prefix, 32 for the type name and 1 for ')'.
   */
  public override fun toString(): String =
      buildString(54) {
        append("GeneratedJsonAdapter(").append("StepStyles.StepBorderRadiusStyle").append(')')
      }

  public override fun fromJson(reader: JsonReader): StepBorderRadiusStyle {
    // An empty object {} yields a style with modal left null.
    var modal: DPMeasurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> modal = nullableDPMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.StepBorderRadiusStyle(
        modal = modal,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StepBorderRadiusStyle?) {
    // Throws before beginObject, so a null value leaves the writer untouched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modal")
    nullableDPMeasurementAdapter.toJson(writer, value_.modal)
    writer.endObject()
  }
}
