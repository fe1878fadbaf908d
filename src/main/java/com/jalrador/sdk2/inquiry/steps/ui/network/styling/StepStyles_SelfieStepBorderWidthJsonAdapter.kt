/*
 * Converts a SelfieStepBorderWidth to and from a JSON object holding one key,
 * selfieCaptureFeedBox, whose value goes through a DPMeasurementSet adapter taken from Moshi at
 * construction. Reading collects that key into a local and skips every other name, and writing
 * always emits the key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlin.collections.emptySet

public class StepStyles_SelfieStepBorderWidthJsonAdapter(moshi: Moshi) :
    JsonAdapter<StepStyles.SelfieStepBorderWidth>() {
  /**
   * selectName returns 0 for selfieCaptureFeedBox, the only listed name, and -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selfieCaptureFeedBox")

  private val nullableDPMeasurementSetAdapter: JsonAdapter<StyleElements.DPMeasurementSet?> =
      moshi.adapter(StyleElements.DPMeasurementSet::class.java, emptySet(), "selfieCaptureFeedBox")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("StepStyles.SelfieStepBorderWidth").append(')') }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): StepStyles.SelfieStepBorderWidth {
    var selfieCaptureFeedBox: StyleElements.DPMeasurementSet? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears twice, the later value wins; if it never appears, the field stays
        // null.
        0 -> selfieCaptureFeedBox = nullableDPMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.SelfieStepBorderWidth(
        selfieCaptureFeedBox = selfieCaptureFeedBox,
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: StepStyles.SelfieStepBorderWidth?) {
    if (value_ == null) {
      // A null top-level value is rejected here, so callers that need null output use the nullSafe
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selfieCaptureFeedBox")
    nullableDPMeasurementSetAdapter.toJson(writer, value_.selfieCaptureFeedBox)
    writer.endObject()
  }
}
