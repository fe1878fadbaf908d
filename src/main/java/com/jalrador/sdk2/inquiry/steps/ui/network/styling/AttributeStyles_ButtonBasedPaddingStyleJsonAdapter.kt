/*
 * Parses and writes AttributeStyles.ButtonBasedPaddingStyle, whose JSON form is an object with an
 * optional "base" holding a DPMeasurementSet. The nested set is read and written by Moshi's
 * adapter.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurementSet

class AttributeStyles_ButtonBasedPaddingStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.ButtonBasedPaddingStyle>() {
  /**
   * Prepared once, so each selectName call matches against the same precomputed key list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementSetAdapter: JsonAdapter<DPMeasurementSet?> =
      moshi.adapter(DPMeasurementSet::class.java, emptySet(), "base")

  override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.ButtonBasedPaddingStyle)"

  override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedPaddingStyle {
    var base: DPMeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"base": x, "other": 2}, "base" maps to 0 and is read, while "other" gives -1 and is
        // skipped.
        0 -> base = nullableDPMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only after endObject, so a malformed object throws before any style is
    // returned.
    return AttributeStyles.ButtonBasedPaddingStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedPaddingStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
