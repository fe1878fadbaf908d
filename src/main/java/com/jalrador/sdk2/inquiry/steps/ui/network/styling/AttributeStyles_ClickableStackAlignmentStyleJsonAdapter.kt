/*
 * Reads and writes AttributeStyles.ClickableStackAlignmentStyle as a JSON object whose "base" key
 * holds a Position. The Position itself is parsed and written by the adapter Moshi returns.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.Position

class AttributeStyles_ClickableStackAlignmentStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.ClickableStackAlignmentStyle>() {
  /**
   * Only "base" is listed, so every other key makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionAdapter: JsonAdapter<Position?> =
      moshi.adapter(Position::class.java, emptySet(), "base")

  override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.ClickableStackAlignmentStyle)"

  override fun fromJson(reader: JsonReader): AttributeStyles.ClickableStackAlignmentStyle {
    // Holds the last "base" value seen; with no such key it stays null.
    var base: Position? = null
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
    return AttributeStyles.ClickableStackAlignmentStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.ClickableStackAlignmentStyle?) {
    if (value_ == null) {
      // Thrown before any output, so a null style leaves the writer untouched.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // The same nested adapter that reads Position in fromJson writes it here.
    nullablePositionAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
