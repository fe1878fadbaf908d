/*
 * Reads and writes a LocalImageWidthStyle as a JSON object whose single known key "base" holds a
 * Measurement. fromJson loops over keys until hasNext is false and then closes the object, and
 * toJson always emits "base".
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_LocalImageWidthStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.LocalImageWidthStyle>() {
  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.LocalImageWidthStyle)"

  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> = moshi.adapter(StyleElements.Measurement::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageWidthStyle {
    var base: StyleElements.Measurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableMeasurementAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.LocalImageWidthStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageWidthStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() 
    writer.name("base")
    // The key is written even when base is null, and how that null appears in the output is left
    // to the nested adapter and the writer.
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject() 
  }
}
