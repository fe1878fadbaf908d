/*
 * Reads and writes a LocalImageMarginStyle as a JSON object whose "base" key holds a
 * DPMeasurementSet. Parsing collects that one value and skips every other key, and writing emits
 * exactly one key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_LocalImageMarginStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.LocalImageMarginStyle>() {
  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.LocalImageMarginStyle)"

  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * The third argument only names the field in Moshi error messages. It does not choose the JSON
   * key, which comes from options.
   */
  private val nullableDPMeasurementSetAdapter: JsonAdapter<StyleElements.DPMeasurementSet?> = moshi.adapter(StyleElements.DPMeasurementSet::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageMarginStyle {
    var base: StyleElements.DPMeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader just past this object, where the caller
    // expects to continue.
    reader.endObject()
    return AttributeStyles.LocalImageMarginStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageMarginStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() 
    writer.name("base")
    nullableDPMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject() 
  }
}
