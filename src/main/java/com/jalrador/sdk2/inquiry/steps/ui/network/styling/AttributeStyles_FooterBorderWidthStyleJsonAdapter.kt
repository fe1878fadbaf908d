/*
 * Reads and writes AttributeStyles.FooterBorderWidthStyle as a JSON object whose only recognised
 * key, "base", holds a StyleElements.DPMeasurementSet. That nested value is delegated to an
 * adapter the Moshi instance supplies once at construction and reuses for every call.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_FooterBorderWidthStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.FooterBorderWidthStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementSetAdapter: JsonAdapter<StyleElements.DPMeasurementSet> =
      moshi.adapter(
          StyleElements.DPMeasurementSet::class.java, emptySet(),
          "base")

  /**
   * Capacity 60 is the exact length: 21 for "GeneratedJsonAdapter(", 38 for the type name, and 1
   * for ')'.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.FooterBorderWidthStyle").append(')')
      }

  public override fun fromJson(reader: JsonReader): AttributeStyles.FooterBorderWidthStyle {
    reader.beginObject()
    var base_: StyleElements.DPMeasurementSet? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated "base" key overwrites the earlier value, so the last one wins; with no such
        // key, base_ stays null.
        0 -> base_ = nullableDPMeasurementSetAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AttributeStyles.FooterBorderWidthStyle(
        base = base_
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.FooterBorderWidthStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
