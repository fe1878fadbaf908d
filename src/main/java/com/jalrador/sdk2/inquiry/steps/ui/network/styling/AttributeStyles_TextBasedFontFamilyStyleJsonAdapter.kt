/*
 * Reads and writes a TextBasedFontFamilyStyle whose JSON form is an object with one "base" key
 * holding a FontName. The FontName adapter is taken from Moshi when this adapter is built and then
 * handles the value in both directions.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.TextBasedFontFamilyStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.FontName

public class AttributeStyles_TextBasedFontFamilyStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextBasedFontFamilyStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableFontNameAdapter: JsonAdapter<FontName?> =
      moshi.adapter<FontName?>(FontName::class.java, emptySet(), "base")

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedFontFamilyStyle").append(')')
     }

  public override fun fromJson(reader: JsonReader): TextBasedFontFamilyStyle {
    var base: FontName? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the only position in options ("base"), so every other result, including -1 for
      // an unknown name, goes to the skipping branch.
      when (reader.selectName(options)) {
        0 -> base = nullableFontNameAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that is missing "base", or that is empty, still produces a style with a null base.
    return TextBasedFontFamilyStyle(
        base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TextBasedFontFamilyStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableFontNameAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
