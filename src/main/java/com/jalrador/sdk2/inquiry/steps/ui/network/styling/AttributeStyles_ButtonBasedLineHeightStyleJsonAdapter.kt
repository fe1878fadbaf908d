/*
 * Maps AttributeStyles.ButtonBasedLineHeightStyle to and from a JSON object, reading only the
 * "base" key and delegating its DPMeasurement value to a nested Moshi adapter.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurement

class AttributeStyles_ButtonBasedLineHeightStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.ButtonBasedLineHeightStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementAdapter: JsonAdapter<DPMeasurement?> =
      moshi.adapter(DPMeasurement::class.java, emptySet(), "base")

  override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.ButtonBasedLineHeightStyle)"

  override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedLineHeightStyle {
    var base: DPMeasurement? = null
    // The next token must open an object; a JSON null or an array here makes Moshi's reader throw
    // rather than return null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          // skipValue discards a nested object or array as a whole, which keeps the reader aligned
          // for the next hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ButtonBasedLineHeightStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedLineHeightStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The "base" name is passed to the writer on every call; what follows it, also for a null
    // base, comes from the nested adapter.
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
