/*
 * Converts a ComplexTextBasedFontFamilyStyle to and from a JSON object with five optional keys
 * (base, value, placeholder, label and error), each holding a FontName. One FontName adapter from
 * Moshi serves all five fields because they share a type. fromJson fills one local per key and
 * passes them positionally to the constructor, and toJson writes the five keys in the same order
 * as the options list.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ComplexTextBasedFontFamilyStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.FontName

public class AttributeStyles_ComplexTextBasedFontFamilyStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComplexTextBasedFontFamilyStyle>() {
  /**
   * The order of this list fixes the indices 0 to 4 that the when in fromJson uses. For example,
   * "label" is index 3, so reordering this list without changing the branches would store labels
   * in the wrong field.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("base", "value", "placeholder", "label", "error")

  private val nullableFontNameAdapter: JsonAdapter<FontName?> = moshi.adapter(FontName::class.java,
      emptySet(), "base")

  /**
   * 69 = 21 prefix characters + 47 for the type name + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ComplexTextBasedFontFamilyStyle").append(')')
      }

  public override fun fromJson(reader: JsonReader): ComplexTextBasedFontFamilyStyle {
    var base: FontName? = null
    var value: FontName? = null
    var placeholder: FontName? = null
    var label: FontName? = null
    var error: FontName? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableFontNameAdapter.fromJson(reader)
        1 -> value = nullableFontNameAdapter.fromJson(reader)
        2 -> placeholder = nullableFontNameAdapter.fromJson(reader)
        3 -> label = nullableFontNameAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        4 -> error = nullableFontNameAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The positional call relies on the constructor taking base, value, placeholder, label and
    // error in that order, and any key absent from the JSON arrives as null.
    return ComplexTextBasedFontFamilyStyle(base, value, placeholder, label, error)
  }

  public override fun toJson(writer: JsonWriter, value_: ComplexTextBasedFontFamilyStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableFontNameAdapter.toJson(writer, value_.base)
    writer.name("value")
    nullableFontNameAdapter.toJson(writer, value_.value)
    writer.name("placeholder")
    nullableFontNameAdapter.toJson(writer, value_.placeholder)
    writer.name("label")
    nullableFontNameAdapter.toJson(writer, value_.label)
    writer.name("error")
    nullableFontNameAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
