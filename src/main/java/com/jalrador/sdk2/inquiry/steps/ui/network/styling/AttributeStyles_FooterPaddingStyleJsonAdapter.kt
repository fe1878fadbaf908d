/*
 * Serializes AttributeStyles.FooterPaddingStyle as a JSON object holding a single "base" entry.
 * Its StyleElements.DPMeasurementSet value goes through a nested adapter taken from Moshi at
 * construction. On reading, other names are skipped, and a missing "base" leaves the field null.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_FooterPaddingStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.FooterPaddingStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementSetAdapter: JsonAdapter<StyleElements.DPMeasurementSet> =
      moshi.adapter(
          StyleElements.DPMeasurementSet::class.java, emptySet(),
          "base")

  /**
   * 56 characters: 21 for the prefix, 34 for "AttributeStyles.FooterPaddingStyle", and 1 for ')'.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.FooterPaddingStyle").append(')')
      }

  public override fun fromJson(reader: JsonReader): AttributeStyles.FooterPaddingStyle {
    reader.beginObject()
    var base_: StyleElements.DPMeasurementSet? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects included, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
        0 -> base_ = nullableDPMeasurementSetAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AttributeStyles.FooterPaddingStyle(
        base = base_
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.FooterPaddingStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // The key is written even when base is null; that null goes to the nested adapter.
    nullableDPMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
