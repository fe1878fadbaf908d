/*
 * Serializes a SpacerWidthStyle as a JSON object that carries only "base", with the value
 * delegated to a DPMeasurement adapter resolved from Moshi at construction. fromJson walks each
 * key in order, and the last "base" it sees is the one used.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.SpacerWidthStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurement

public class AttributeStyles_SpacerWidthStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpacerWidthStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * The third argument names the "base" property, which Moshi uses in its error messages if it
   * cannot provide a DPMeasurement adapter.
   */
  private val nullableDPMeasurementAdapter: JsonAdapter<DPMeasurement?> =
      moshi.adapter<DPMeasurement?>(DPMeasurement::class.java, emptySet(), "base")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.SpacerWidthStyle").append(')')
     }

  public override fun fromJson(reader: JsonReader): SpacerWidthStyle {
    var base: DPMeasurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
        else -> {
          // An unknown key is skipped together with its value, so the reader stays lined up on the
          // next name; skipping only one of them would desynchronize it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpacerWidthStyle(
        base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SpacerWidthStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
