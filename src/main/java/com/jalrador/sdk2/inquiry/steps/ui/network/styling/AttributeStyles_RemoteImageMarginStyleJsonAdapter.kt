/*
 * Handles AttributeStyles.RemoteImageMarginStyle as a JSON object holding one key, "base", whose
 * value is a StyleElements.DPMeasurementSet. Both directions delegate that value to a Moshi
 * adapter resolved when the adapter is constructed. Reading skips unknown keys, and writing never
 * emits them.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_RemoteImageMarginStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.RemoteImageMarginStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementSetAdapter: JsonAdapter<StyleElements.DPMeasurementSet?> =
      moshi.adapter(StyleElements.DPMeasurementSet::class.java, emptySet(), "base")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AttributeStyles.RemoteImageMarginStyle)"

  public override fun fromJson(reader: JsonReader): AttributeStyles.RemoteImageMarginStyle {
    var base: StyleElements.DPMeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped together with their values, so a payload such as {"base": m,
          // "extra": 1} still yields a style with base = m.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.RemoteImageMarginStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.RemoteImageMarginStyle?)
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes "base" unconditionally, so output always has exactly this key, whatever the nested
    // adapter writes for a null base.
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
