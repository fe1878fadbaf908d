/*
 * Translates between Position and a JSON object carrying a PositionType under "base", leaving the
 * PositionType conversion to the adapter obtained from Moshi. fromJson ignores other keys and
 * defaults base to null, while toJson rejects a null Position.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class StyleElements_PositionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StyleElements.Position>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * This is the delegate for the "base" value; this class adds only the surrounding object and key
   * handling.
   */
  private val nullablePositionTypeAdapter: JsonAdapter<StyleElements.PositionType?> =
      moshi.adapter(StyleElements.PositionType::class.java, emptySet(), "base")

  public override fun toString(): String = "GeneratedJsonAdapter(StyleElements.Position)"

  public override fun fromJson(reader: JsonReader): StyleElements.Position {
    reader.beginObject()
    var base_0: StyleElements.PositionType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base_0 = nullablePositionTypeAdapter.fromJson(reader)
        -1 -> {
          // Skipping unknown keys lets the input carry fields this model does not know about
          // without failing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.Position(
        base = base_0,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StyleElements.Position?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // Whatever PositionType the value holds, including null, goes to the delegate adapter as is.
    nullablePositionTypeAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
