/*
 * Maps AttributeStyles.HorizontalStackBackgroundColorStyle to and from a JSON object whose single
 * recognised key, "base", carries a StyleElements.SimpleElementColor. That value is delegated to
 * an adapter taken from Moshi at construction and reused for every read and write.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_HorizontalStackBackgroundColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.HorizontalStackBackgroundColorStyle>() {
  /**
   * selectName maps "base" to index 0 and every other name to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor> =
      moshi.adapter(
          StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  /**
   * 73 = 21 for the prefix + 51 for the type name + 1 for ')'.
   */
  public override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackBackgroundColorStyle").append(')')
      }

  public override fun fromJson(reader: JsonReader):
      AttributeStyles.HorizontalStackBackgroundColorStyle {
    reader.beginObject()
    var base_: StyleElements.SimpleElementColor? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A later duplicate "base" replaces an earlier one; a missing key leaves base_ null.
        0 -> base_ = nullableSimpleElementColorAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AttributeStyles.HorizontalStackBackgroundColorStyle(
        base = base_
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.HorizontalStackBackgroundColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
