/*
 * Reads and writes a LocalImageFillColorStyle as a JSON object with optional "base" and
 * "background" keys, both converted by one SimpleElementColor adapter obtained from Moshi at
 * construction. fromJson matches each key against a prebuilt name table and builds the style from
 * whatever it found, while toJson writes both keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_LocalImageFillColorStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.LocalImageFillColorStyle>() {
  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.LocalImageFillColorStyle)"

  /**
   * The position of each name sets the index that the when in fromJson switches on, so "base" is 0
   * and "background" is 1, and reordering this list would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "background")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> = moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageFillColorStyle {
    var base: StyleElements.SimpleElementColor? = null
    var background: StyleElements.SimpleElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last one wins, and a key that never
        // appears leaves its field null.
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        1 -> background = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.LocalImageFillColorStyle(
        base = base,
        background = background
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageFillColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() 
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.name("background")
    nullableSimpleElementColorAdapter.toJson(writer, value_.background)
    writer.endObject() 
  }
}
