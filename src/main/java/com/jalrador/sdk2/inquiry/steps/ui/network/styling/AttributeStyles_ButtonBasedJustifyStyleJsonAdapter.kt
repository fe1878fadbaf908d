/*
 * Converts a JSON object with one optional "base" key to and from
 * AttributeStyles.ButtonBasedJustifyStyle, handing the key's value to Moshi's Position adapter in
 * both directions.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.Position

class AttributeStyles_ButtonBasedJustifyStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.ButtonBasedJustifyStyle>() {
  /**
   * Index 0 of this list is what selectName returns when the current key is "base".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionAdapter: JsonAdapter<Position?> =
      moshi.adapter(Position::class.java, emptySet(), "base")

  override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.ButtonBasedJustifyStyle)"

  override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedJustifyStyle {
    // Stays null when the object has no "base" key, so {} yields a style whose base is null.
    var base: Position? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullablePositionAdapter.fromJson(reader)
        -1 -> {
          // Any other key, such as "extra", is dropped along with its whole value so that reading
          // can go on.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ButtonBasedJustifyStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedJustifyStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
