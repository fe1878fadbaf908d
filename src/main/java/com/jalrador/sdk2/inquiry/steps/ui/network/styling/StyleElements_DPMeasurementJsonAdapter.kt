/*
 * Reads and writes a DPMeasurement as a JSON object with a single "base" key, handing the value
 * itself to the Moshi adapter for DPSize. fromJson scans the object, keeps only "base" and skips
 * everything else, while toJson writes that one key back.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class StyleElements_DPMeasurementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StyleElements.DPMeasurement>() {
  /**
   * selectName returns index 0 of this option list for the key "base" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPSizeAdapter: JsonAdapter<StyleElements.DPSize?> =
      moshi.adapter(StyleElements.DPSize::class.java, emptySet(), "base")

  public override fun toString(): String = "GeneratedJsonAdapter(StyleElements.DPMeasurement)"

  public override fun fromJson(reader: JsonReader): StyleElements.DPMeasurement {
    reader.beginObject()
    var base_0: StyleElements.DPSize? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "base" appears twice, the later value overwrites the earlier one; if it is absent,
        // base stays null.
        0 -> base_0 = nullableDPSizeAdapter.fromJson(reader)
        -1 -> {
          // Both the name and its value are skipped so the reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.DPMeasurement(
        base = base_0,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StyleElements.DPMeasurement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPSizeAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
