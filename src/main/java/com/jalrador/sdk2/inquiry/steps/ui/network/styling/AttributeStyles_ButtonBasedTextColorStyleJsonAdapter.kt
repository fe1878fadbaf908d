/*
 * Turns JSON objects into AttributeStyles.ButtonBasedTextColorStyle and back. The single "base"
 * field is a ComplexElementColor, and its conversion is delegated to the adapter obtained from
 * Moshi.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.ComplexElementColor

class AttributeStyles_ButtonBasedTextColorStyleJsonAdapter(moshi: Moshi) :
  JsonAdapter<AttributeStyles.ButtonBasedTextColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * The third argument passes "base" to Moshi as the field name this adapter is requested for.
   */
  private val nullableComplexElementColorAdapter: JsonAdapter<ComplexElementColor?> =
      moshi.adapter(ComplexElementColor::class.java, emptySet(), "base")

  override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.ButtonBasedTextColorStyle)"

  override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedTextColorStyle {
    // Left null when "base" is absent, so missing input is not an error here.
    var base: ComplexElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Whatever the nested adapter returns, null included, replaces base.
        0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ButtonBasedTextColorStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedTextColorStyle?) {
    // Checked before beginObject, so nothing is written for a null style.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
