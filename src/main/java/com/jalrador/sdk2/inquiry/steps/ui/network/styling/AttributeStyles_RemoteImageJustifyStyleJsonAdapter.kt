/*
 * Converts AttributeStyles.RemoteImageJustifyStyle to and from JSON of the form {"base": ...}. The
 * inner value is parsed and emitted by Moshi's adapter for StyleElements.Position, built once at
 * construction. Parsing keeps only the last "base" it sees, and writing always produces that
 * single key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_RemoteImageJustifyStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.RemoteImageJustifyStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> =
      moshi.adapter(StyleElements.Position::class.java, emptySet(), "base")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AttributeStyles.RemoteImageJustifyStyle)"

  public override fun fromJson(reader: JsonReader): AttributeStyles.RemoteImageJustifyStyle {
    // Null until a "base" name is read. With {"other": 2}, only the skip branch runs and the style
    // is built with base = null.
    var base: StyleElements.Position? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
    return AttributeStyles.RemoteImageJustifyStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.RemoteImageJustifyStyle?)
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The object is opened, given its one name and value, and closed in this order, which the
    // writer requires to produce well-formed JSON.
    writer.beginObject()
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
