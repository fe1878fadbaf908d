/*
 * Converts GovernmentIdStepRowHeight to and from a JSON object whose only recognized key is
 * governmentIdSelectOptionMinRowHeight. In both directions the nested value goes through a
 * DPMeasurement adapter taken from the Moshi instance at construction, and reading ignores every
 * other key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles.GovernmentIdStepRowHeight
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurement

public class StepStyles_GovernmentIdStepRowHeightJsonAdapter(moshi: Moshi) : JsonAdapter<GovernmentIdStepRowHeight>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("governmentIdSelectOptionMinRowHeight")

  private val nullableDPMeasurementAdapter: JsonAdapter<DPMeasurement?> =
      moshi.adapter(DPMeasurement::class.java, emptySet(), "governmentIdSelectOptionMinRowHeight")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("StepStyles.GovernmentIdStepRowHeight").append(')')
    }

  override fun fromJson(reader: JsonReader): GovernmentIdStepRowHeight {
    // This stays null when the key is absent, so an empty object {} yields a row height with a
    // null measurement.
    var governmentIdSelectOptionMinRowHeight: DPMeasurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for the single listed name and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> governmentIdSelectOptionMinRowHeight = nullableDPMeasurementAdapter.fromJson(reader)
        -1 -> {
          // An unknown key is skipped together with its value, so the reader stays aligned for the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GovernmentIdStepRowHeight(
      governmentIdSelectOptionMinRowHeight = governmentIdSelectOptionMinRowHeight,
    )
  }

  override fun toJson(writer: JsonWriter, value_: GovernmentIdStepRowHeight?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("governmentIdSelectOptionMinRowHeight")
    // The name is written even when the measurement is null, so the nested adapter decides what
    // follows it.
    nullableDPMeasurementAdapter.toJson(writer, value_.governmentIdSelectOptionMinRowHeight)
    writer.endObject()
  }
}
