/*
 * Converts AttributeStyles.HorizontalStackAxisStyle to and from a JSON object with one meaningful
 * key, "base". Its StyleElements.AxisContainer value passes through a nested adapter obtained once
 * from Moshi. fromJson ignores other keys and leaves base null when "base" is absent.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_HorizontalStackAxisStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.HorizontalStackAxisStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableAxisContainerAdapter: JsonAdapter<StyleElements.AxisContainer> =
      moshi.adapter(
          StyleElements.AxisContainer::class.java, emptySet(), "base")

  /**
   * 62 = 21 + 40 for "AttributeStyles.HorizontalStackAxisStyle" + 1.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackAxisStyle").append(')')
      }

  public override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackAxisStyle {
    reader.beginObject()
    var base_: StyleElements.AxisContainer? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value whole keeps the reader aligned on the next name.
          reader.skipValue()
        }
        0 -> base_ = nullableAxisContainerAdapter.fromJson(reader)
      }
    }
    // Runs after hasNext returns false and consumes the closing brace.
    reader.endObject()
    return AttributeStyles.HorizontalStackAxisStyle(
        base = base_
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.HorizontalStackAxisStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // Writes base through the nested adapter, null included.
    nullableAxisContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
