/*
 * Converts AttributeStyles.HeaderButtonColorStyle to and from a JSON object whose one recognised
 * key is "headerButton" rather than "base". Its StyleElements.SimpleElementColor value is read and
 * written by a nested adapter that Moshi supplies once at construction.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_HeaderButtonColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.HeaderButtonColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("headerButton")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor> =
      moshi.adapter(
          StyleElements.SimpleElementColor::class.java, emptySet(), "headerButton")

  /**
   * 60 = 21 for "GeneratedJsonAdapter(" + 38 for the type name + 1 for ')'.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.HeaderButtonColorStyle").append(')')
      }

  public override fun fromJson(reader: JsonReader): AttributeStyles.HeaderButtonColorStyle {
    reader.beginObject()
    var headerButton: StyleElements.SimpleElementColor? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Index 0 is "headerButton", the sole entry in options. If the key repeats, the last value
        // is kept; if it is absent, the field stays null.
        0 -> headerButton = nullableSimpleElementColorAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AttributeStyles.HeaderButtonColorStyle(
        headerButton = headerButton
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.HeaderButtonColorStyle?) {
    // Only the outer object must be non-null; headerButton itself may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headerButton")
    nullableSimpleElementColorAdapter.toJson(writer, value_.headerButton)
    writer.endObject()
  }
}
