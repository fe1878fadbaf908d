/*
 * Converts a TextBasedJustifyStyle to and from a JSON object keyed only by "base", whose value is
 * a Position handled by an adapter that Moshi supplies at construction. Reading ignores foreign
 * keys, and writing always emits "base".
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.TextBasedJustifyStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.Position

public class AttributeStyles_TextBasedJustifyStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextBasedJustifyStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionAdapter: JsonAdapter<Position?> =
      moshi.adapter<Position?>(Position::class.java, emptySet(), "base")

  /**
   * The capacity of 59 is the exact length: 21 + 37 ("AttributeStyles.TextBasedJustifyStyle") + 1.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedJustifyStyle").append(')')
     }

  public override fun fromJson(reader: JsonReader): TextBasedJustifyStyle {
    var base: Position? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A second "base" in the same object replaces the first, because each match assigns to
        // base again.
        0 -> base = nullablePositionAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TextBasedJustifyStyle(
        base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TextBasedJustifyStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The "base" name is emitted even when the value is null, and what follows it depends on the
    // Position adapter.
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
