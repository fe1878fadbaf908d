/*
 * Turns AttributeStyles.QRCodeStrokeColorStyle into a one-key JSON object and back. The value
 * under "base" is delegated to Moshi's adapter for StyleElements.SimpleElementColor, which is
 * created once from the supplied Moshi. Keys other than "base" are read past and dropped, so they
 * do not survive a read-then-write round trip.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_QRCodeStrokeColorStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.QRCodeStrokeColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AttributeStyles.QRCodeStrokeColorStyle)"

  public override fun fromJson(reader: JsonReader): AttributeStyles.QRCodeStrokeColorStyle {
    var base: StyleElements.SimpleElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.QRCodeStrokeColorStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.QRCodeStrokeColorStyle?)
      {
    // Only a non-null style is accepted here. A caller holding a possibly null value must use the
    // nullSafe() wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is written whether or not base is null, leaving the nested adapter to supply the
    // value that completes the pair.
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
