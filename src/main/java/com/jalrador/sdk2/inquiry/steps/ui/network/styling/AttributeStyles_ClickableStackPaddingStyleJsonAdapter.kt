/*
 * Converts a ClickableStackPaddingStyle to and from a JSON object whose only recognised key is
 * "base". The value of that key is handed to Moshi's adapter for DPMeasurementSet. fromJson scans
 * the object, keeps the last "base" value seen and builds the style from it, while toJson writes
 * that single key back.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ClickableStackPaddingStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurementSet

public class AttributeStyles_ClickableStackPaddingStyleJsonAdapter(moshi: Moshi)
  : JsonAdapter<ClickableStackPaddingStyle>() {
  /**
   * selectName yields 0 for "base" and -1 for every other name, which matches the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementSetAdapter: JsonAdapter<DPMeasurementSet?> =
      moshi.adapter(DPMeasurementSet::class.java, emptySet(), "base")

  /**
   * The capacity of 64 equals the final length: 21 prefix characters, 42 for the type name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ClickableStackPaddingStyle").append(')') }

  public override fun fromJson(reader: JsonReader): ClickableStackPaddingStyle {
    // This stays null when the JSON has no "base" key.
    var base: DPMeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullableDPMeasurementSetAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClickableStackPaddingStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ClickableStackPaddingStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
