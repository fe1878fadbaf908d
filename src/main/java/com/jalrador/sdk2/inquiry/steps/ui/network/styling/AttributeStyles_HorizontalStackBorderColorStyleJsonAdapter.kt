/*
 * Reads and writes AttributeStyles.HorizontalStackBorderColorStyle as a JSON object keyed only by
 * "base", whose StyleElements.SimpleElementColor value goes through a nested adapter that Moshi
 * supplies once. On input, unknown keys are skipped; on output, the "base" key is always written.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_HorizontalStackBorderColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.HorizontalStackBorderColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor> =
      moshi.adapter(
          StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  /**
   * 69 = 21 for "GeneratedJsonAdapter(" + 47 for the type name + 1 for ')'.
   */
  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackBorderColorStyle").append(')')
      }

  public override fun fromJson(reader: JsonReader):
      AttributeStyles.HorizontalStackBorderColorStyle {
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
    // Called once hasNext is false, consuming the closing brace before the result is built.
    reader.endObject()
    return AttributeStyles.HorizontalStackBorderColorStyle(
        base = base_
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.HorizontalStackBorderColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // A null base is handed to the nested adapter rather than omitted here.
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
