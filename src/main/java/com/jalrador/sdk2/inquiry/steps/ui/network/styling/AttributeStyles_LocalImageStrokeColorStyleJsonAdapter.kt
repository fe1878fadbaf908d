/*
 * Reads and writes a LocalImageStrokeColorStyle as a JSON object with one optional "base" key,
 * whose SimpleElementColor value is handled by an adapter that Moshi creates once for each
 * instance of this adapter.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_LocalImageStrokeColorStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.LocalImageStrokeColorStyle>() {
  /**
   * Returns a fixed label naming the adapted type and plays no part in reading or writing.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.LocalImageStrokeColorStyle)"

  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> = moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageStrokeColorStyle {
    var base: StyleElements.SimpleElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Once the name "base" has matched, the nested adapter reads exactly the one value that
        // follows it, and the loop then moves on to the next key.
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.LocalImageStrokeColorStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageStrokeColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() 
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject() 
  }
}
