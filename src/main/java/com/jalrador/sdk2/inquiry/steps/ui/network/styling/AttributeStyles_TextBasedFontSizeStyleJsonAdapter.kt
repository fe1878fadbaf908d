/*
 * Handles JSON for TextBasedFontSizeStyle, an object whose only recognized key is "base", with its
 * value read and written by a DPMeasurement adapter taken from Moshi at construction. Unknown keys
 * are discarded while reading, so the output of toJson holds "base" alone.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.TextBasedFontSizeStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurement

public class AttributeStyles_TextBasedFontSizeStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextBasedFontSizeStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementAdapter: JsonAdapter<DPMeasurement?> =
      moshi.adapter<DPMeasurement?>(DPMeasurement::class.java, emptySet(), "base")

  /**
   * The capacity of 60 equals the built length: 21 for "GeneratedJsonAdapter(", 38 for
   * "AttributeStyles.TextBasedFontSizeStyle" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedFontSizeStyle").append(')')
     }

  public override fun fromJson(reader: JsonReader): TextBasedFontSizeStyle {
    var base: DPMeasurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TextBasedFontSizeStyle(
        base = base,
    )
  }

  /**
   * The name is written before its value is delegated, and the delegate runs inside the open
   * object, so the pair always ends up inside it.
   */
  public override fun toJson(writer: JsonWriter, value_: TextBasedFontSizeStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
