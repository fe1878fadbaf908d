/*
 * Converts AttributeStyles.ButtonBasedWidthStyle to and from a JSON object carrying at most one
 * meaningful key, "base", whose DPMeasurement is handled by Moshi's own adapter.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurement

class AttributeStyles_ButtonBasedWidthStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.ButtonBasedWidthStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementAdapter: JsonAdapter<DPMeasurement?> =
      moshi.adapter(DPMeasurement::class.java, emptySet(), "base")

  override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.ButtonBasedWidthStyle)"

  /**
   * Produces a style even from {} or from an object with only unknown keys; in both cases base is
   * null.
   */
  override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedWidthStyle {
    var base: DPMeasurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
        -1 -> {
          // skipName must come before skipValue, because the reader is still positioned on the
          // name when selectName returns -1.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ButtonBasedWidthStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedWidthStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only the "base" key is written, so {"base": ...} is the whole shape produced.
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
