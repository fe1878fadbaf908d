/*
 * Maps a SpacerHeightStyle to a JSON object with a single "base" key, whose value is passed to a
 * DPMeasurement adapter that Moshi resolves once when this adapter is constructed. Reading ignores
 * every other key, and writing always emits the "base" name.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.SpacerHeightStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurement

public class AttributeStyles_SpacerHeightStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpacerHeightStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementAdapter: JsonAdapter<DPMeasurement?> =
      moshi.adapter<DPMeasurement?>(DPMeasurement::class.java, emptySet(), "base")

  /**
   * The capacity of 55 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 33
   * for the type name and 1 for ")".
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.SpacerHeightStyle").append(')')
     }

  public override fun fromJson(reader: JsonReader): SpacerHeightStyle {
    var base: DPMeasurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpacerHeightStyle(
        base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SpacerHeightStyle?) {
    // The adapter accepts only non-null values, so a nullable slot has to use the wrapped form
    // that the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
