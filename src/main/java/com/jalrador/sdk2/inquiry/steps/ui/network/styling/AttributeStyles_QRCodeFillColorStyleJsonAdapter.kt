/*
 * Reads and writes a QRCodeFillColorStyle as a JSON object holding an optional "base"
 * SimpleElementColor, with the color converted by an adapter that Moshi supplies when this one is
 * constructed.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_QRCodeFillColorStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.QRCodeFillColorStyle>() {
  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.QRCodeFillColorStyle)"

  /**
   * A one-name table lets selectName compare each incoming key against "base" by its encoded
   * bytes, with no per-key String to build.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> = moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.QRCodeFillColorStyle {
    var base: StyleElements.SimpleElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Once hasNext is false, only the closing brace remains, and endObject consumes it.
    reader.endObject()
    return AttributeStyles.QRCodeFillColorStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.QRCodeFillColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() 
    // The name must come right before its value, because inside an object the writer rejects a
    // value that has no name.
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject() 
  }
}
