/*
 * Maps AttributeStyles.QRCodeMarginStyle to and from a JSON object with a single field, "base".
 * Moshi's adapter for StyleElements.DPMeasurementSet reads and writes that field's value. fromJson
 * tolerates extra keys, while toJson always emits exactly one key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_QRCodeMarginStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.QRCodeMarginStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementSetAdapter: JsonAdapter<StyleElements.DPMeasurementSet?> =
      moshi.adapter(StyleElements.DPMeasurementSet::class.java, emptySet(), "base")

  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.QRCodeMarginStyle)"

  public override fun fromJson(reader: JsonReader): AttributeStyles.QRCodeMarginStyle {
    // Stays null when the object has no "base" key, so {} yields a QRCodeMarginStyle with base =
    // null rather than an error.
    var base: StyleElements.DPMeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the enclosing reader resumes after this object.
    reader.endObject()
    return AttributeStyles.QRCodeMarginStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.QRCodeMarginStyle?)
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
