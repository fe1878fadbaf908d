/*
 * Converts AttributeStyles.QRCodeJustifyStyle to and from a JSON object whose only recognised key
 * is "base". That key's value is handed to Moshi's adapter for StyleElements.Position, which is
 * built once from the Moshi instance at construction. Both reading and writing go through that one
 * nested adapter.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_QRCodeJustifyStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.QRCodeJustifyStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> =
      moshi.adapter(StyleElements.Position::class.java, emptySet(), "base")

  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.QRCodeJustifyStyle)"

  public override fun fromJson(reader: JsonReader): AttributeStyles.QRCodeJustifyStyle {
    var base: StyleElements.Position? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 when the name equals "base", the only entry in options, and -1
      // otherwise. With {"base": p, "x": 1}, p is kept and "x" is skipped. If "base" appears
      // twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> base = nullablePositionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.QRCodeJustifyStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.QRCodeJustifyStyle?)
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
