/*
 * Converts a ComplexTextBasedLetterSpacingStyle to and from a JSON object with five optional
 * DPMeasurement keys: base, value, placeholder, label and error. fromJson reads each recognised
 * key into its own local, skips the rest and constructs the style once the object closes, and
 * toJson writes the five keys in options order. The key set matches the font-family adapter, and
 * only the value type differs.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ComplexTextBasedLetterSpacingStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurement

public class AttributeStyles_ComplexTextBasedLetterSpacingStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComplexTextBasedLetterSpacingStyle>() {
  /**
   * Positions 0 to 4 in this list are the when branch numbers in fromJson, so "placeholder", for
   * example, must stay at index 2.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("base", "value", "placeholder", "label", "error")

  private val nullableDPMeasurementAdapter: JsonAdapter<DPMeasurement?> =
      moshi.adapter(DPMeasurement::class.java, emptySet(), "base")

  /**
   * 72 = 21 prefix characters + 50 for the type name + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ComplexTextBasedLetterSpacingStyle").append(')')
      }

  public override fun fromJson(reader: JsonReader): ComplexTextBasedLetterSpacingStyle {
    var base: DPMeasurement? = null
    var value: DPMeasurement? = null
    var placeholder: DPMeasurement? = null
    var label: DPMeasurement? = null
    var error: DPMeasurement? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
        1 -> value = nullableDPMeasurementAdapter.fromJson(reader)
        2 -> placeholder = nullableDPMeasurementAdapter.fromJson(reader)
        3 -> label = nullableDPMeasurementAdapter.fromJson(reader)
        4 -> error = nullableDPMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace so the caller's reader resumes after this object. Returning
    // without it would leave the enclosing parse one level deep.
    reader.endObject()
    // Keys absent from the JSON are passed as null, and the argument order must follow the
    // constructor's parameter order.
    return ComplexTextBasedLetterSpacingStyle(base, value, placeholder, label, error)
  }

  public override fun toJson(writer: JsonWriter, value_: ComplexTextBasedLetterSpacingStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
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
