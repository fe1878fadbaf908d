/*
 * Reads and writes a ComplexTextBasedFontSizeStyle as a JSON object with four optional
 * DPMeasurement keys: value, placeholder, label and error. Unlike the letter-spacing and
 * font-family adapters there is no "base" key, so a "base" in the input is dropped as unknown.
 * fromJson collects each key into a local and builds the style, and toJson emits all four keys in
 * options order.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ComplexTextBasedFontSizeStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurement

public class AttributeStyles_ComplexTextBasedFontSizeStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComplexTextBasedFontSizeStyle>() {
  /**
   * Indices run from 0 for "value" to 3 for "error", and the when in fromJson is keyed to these
   * positions.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("value", "placeholder", "label", "error")

  /**
   * One adapter serves all four fields because they share the DPMeasurement type.
   */
  private val nullableDPMeasurementAdapter: JsonAdapter<DPMeasurement?> =
      moshi.adapter(DPMeasurement::class.java, emptySet(), "value")

  /**
   * 67 = 21 prefix characters + 45 for the type name + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ComplexTextBasedFontSizeStyle").append(')')
      }

  public override fun fromJson(reader: JsonReader): ComplexTextBasedFontSizeStyle {
    var value: DPMeasurement? = null
    var placeholder: DPMeasurement? = null
    var label: DPMeasurement? = null
    var error: DPMeasurement? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = nullableDPMeasurementAdapter.fromJson(reader)
        1 -> placeholder = nullableDPMeasurementAdapter.fromJson(reader)
        2 -> label = nullableDPMeasurementAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value, so the last occurrence wins, and a key
        // never seen leaves its field null.
        3 -> error = nullableDPMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The positional call relies on the constructor taking value, placeholder, label and error in
    // that order.
    return ComplexTextBasedFontSizeStyle(value, placeholder, label, error)
  }

  public override fun toJson(writer: JsonWriter, value_: ComplexTextBasedFontSizeStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableDPMeasurementAdapter.toJson(writer, value_.value)
    writer.name("placeholder")
    nullableDPMeasurementAdapter.toJson(writer, value_.placeholder)
    writer.name("label")
    nullableDPMeasurementAdapter.toJson(writer, value_.label)
    writer.name("error")
    nullableDPMeasurementAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
