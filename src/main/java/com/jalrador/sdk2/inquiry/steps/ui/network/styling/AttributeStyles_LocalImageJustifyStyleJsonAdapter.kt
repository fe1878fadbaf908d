/*
 * Reads and writes a LocalImageJustifyStyle as a JSON object with a single optional "base" key
 * holding a Position, handing the value itself to an adapter fetched from Moshi when this adapter
 * is constructed.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_LocalImageJustifyStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.LocalImageJustifyStyle>() {
  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.LocalImageJustifyStyle)"

  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> = moshi.adapter(StyleElements.Position::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageJustifyStyle {
    var base: StyleElements.Position? = null
    // Throws if the next token is not the start of an object, so a bare value or an array is
    // rejected before any key is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullablePositionAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "base" never appeared, the style is built with base null, and unknown keys have no effect
    // on the result.
    return AttributeStyles.LocalImageJustifyStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageJustifyStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() 
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value_.base)
    writer.endObject() 
  }
}
