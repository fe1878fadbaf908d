/*
 * Maps a DPMeasurementSet to and from a JSON object whose only recognised key is "base", with that
 * value parsed and written by the Moshi adapter for DPSizeSet. Unknown keys are dropped on read,
 * so a round trip keeps only "base".
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class StyleElements_DPMeasurementSetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StyleElements.DPMeasurementSet>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * The empty set means the DPSizeSet adapter is looked up without qualifier annotations.
   */
  private val nullableDPSizeSetAdapter: JsonAdapter<StyleElements.DPSizeSet?> =
      moshi.adapter(StyleElements.DPSizeSet::class.java, emptySet(), "base")

  public override fun toString(): String =
      "GeneratedJsonAdapter(StyleElements.DPMeasurementSet)"

  public override fun fromJson(reader: JsonReader): StyleElements.DPMeasurementSet {
    reader.beginObject()
    var base_0: StyleElements.DPSizeSet? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing "base" key leaves base_0 null, so the result then has a null base.
        0 -> base_0 = nullableDPSizeSetAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.DPMeasurementSet(
        base = base_0,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StyleElements.DPMeasurementSet?) {
    // A null value is rejected here instead of being written; the message points callers to
    // nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPSizeSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
