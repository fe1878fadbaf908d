/*
 * Converts AttributeStyles.FooterColorStyle to and from a one-key JSON object. fromJson keeps the
 * value under "base", parses it with a StyleElements.SimpleElementColor adapter looked up once
 * from Moshi, and skips every other name. toJson always writes the "base" key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_FooterColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.FooterColorStyle>() {
  /**
   * selectName returns 0 for "base", its index here, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor> =
      moshi.adapter(
          StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  /**
   * 54 = 21 for "GeneratedJsonAdapter(" + 32 for the type name + 1 for ')'.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.FooterColorStyle").append(')')
      }

  public override fun fromJson(reader: JsonReader): AttributeStyles.FooterColorStyle {
    reader.beginObject()
    var base_: StyleElements.SimpleElementColor? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> base_ = nullableSimpleElementColorAdapter.fromJson(reader)
      }
    }
    // Reached only after hasNext is false, so this consumes the closing brace.
    reader.endObject()
    return AttributeStyles.FooterColorStyle(
        base = base_
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.FooterColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
