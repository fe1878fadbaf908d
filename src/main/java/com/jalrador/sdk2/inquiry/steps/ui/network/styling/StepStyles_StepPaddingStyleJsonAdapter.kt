/*
 * Maps a JSON object to and from StepStyles.StepPaddingStyle, whose one key "modal" holds a
 * StepStyles.StepPaddingStyleContainer. The container's adapter is resolved from Moshi once and
 * used in both directions. fromJson keeps only "modal" and discards other keys, and toJson emits
 * "modal" alone.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles.StepPaddingStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles.StepPaddingStyleContainer

internal class StepStyles_StepPaddingStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StepPaddingStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("modal")

  private val nullableStepPaddingStyleContainerAdapter: JsonAdapter<StepPaddingStyleContainer?> =
      moshi.adapter(StepPaddingStyleContainer::class.java, emptySet(), "modal")

  public override fun toString(): String =
      buildString(49) {
        append("GeneratedJsonAdapter(").append("StepStyles.StepPaddingStyle").append(')')
      }

  public override fun fromJson(reader: JsonReader): StepPaddingStyle {
    // For {"other":1}, the -1 branch skips the key and its value, so modal stays null and a style
    // with no padding container is returned.
    var modal: StepPaddingStyleContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> modal = nullableStepPaddingStyleContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.StepPaddingStyle(
        modal = modal,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StepPaddingStyle?) {
    // Checked before beginObject, so nothing is written for a null value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modal")
    nullableStepPaddingStyleContainerAdapter.toJson(writer, value_.modal)
    writer.endObject()
  }
}
