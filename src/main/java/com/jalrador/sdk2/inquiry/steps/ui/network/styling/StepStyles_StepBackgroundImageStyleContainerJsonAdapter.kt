/*
 * Maps a JSON object to and from StepStyles.StepBackgroundImageStyleContainer, whose one key
 * "base" holds a nested object. That object is passed to the adapter Moshi supplies for
 * StepBackgroundImageNameContainer. The nested adapter is looked up once in the constructor and
 * reused for both reading and writing, so "base" follows whatever rules it applies.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles.StepBackgroundImageNameContainer
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles.StepBackgroundImageStyleContainer

internal class StepStyles_StepBackgroundImageStyleContainerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StepBackgroundImageStyleContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableStepBackgroundImageNameContainerAdapter:
      JsonAdapter<StepBackgroundImageNameContainer?> =
      moshi.adapter(StepBackgroundImageNameContainer::class.java, emptySet(), "base")

  public override fun toString(): String =
      buildString(66) {
        append("GeneratedJsonAdapter(").append("StepStyles.StepBackgroundImageStyleContainer")
            .append(')')
      }

  public override fun fromJson(reader: JsonReader): StepBackgroundImageStyleContainer {
    var base: StepBackgroundImageNameContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 only for "base". The nested adapter consumes that whole value before
      // the loop's next hasNext check.
      when (reader.selectName(options)) {
        0 -> base = nullableStepBackgroundImageNameContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown key and its value are consumed, so the loop can still reach
          // endObject.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.StepBackgroundImageStyleContainer(
        base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StepBackgroundImageStyleContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableStepBackgroundImageNameContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
