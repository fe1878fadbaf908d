/*
 * Moves a TextBasedFontWeightStyle in and out of JSON as an object with one "base" key whose value
 * is a FontWeightContainer. The FontWeightContainer adapter comes from Moshi when this adapter is
 * constructed, and both fromJson and toJson pass that value through it.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.TextBasedFontWeightStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.FontWeightContainer

public class AttributeStyles_TextBasedFontWeightStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextBasedFontWeightStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * Resolving the delegate once here means each fromJson and toJson call reuses it instead of
   * looking it up again through Moshi.
   */
  private val nullableFontWeightContainerAdapter: JsonAdapter<FontWeightContainer?> =
      moshi.adapter<FontWeightContainer?>(FontWeightContainer::class.java, emptySet(), "base")

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedFontWeightStyle").append(')')
     }

  public override fun fromJson(reader: JsonReader): TextBasedFontWeightStyle {
    var base: FontWeightContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableFontWeightContainerAdapter.fromJson(reader)
        else -> {
          // Unrecognized keys are dropped instead of raising an error, so extra fields in the
          // payload do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TextBasedFontWeightStyle(
        base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TextBasedFontWeightStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // A null base is passed straight to the delegate, which decides how the value is written.
    nullableFontWeightContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
