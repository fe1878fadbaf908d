/*
 * Maps a JSON object to and from StepStyles.StepBackgroundImageStyle, the outer layer of a
 * three-level chain. Its "base" is a StepBackgroundImageStyleContainer, whose own "base" holds the
 * name container with "localName". Each level reads and writes only its own key and hands the
 * nested object to the adapter Moshi resolves. With like adapters at each level,
 * {"base":{"base":{"localName":"x"}}} fills all three.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles.StepBackgroundImageStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles.StepBackgroundImageStyleContainer

internal class StepStyles_StepBackgroundImageStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StepBackgroundImageStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableStepBackgroundImageStyleContainerAdapter:
      JsonAdapter<StepBackgroundImageStyleContainer?> =
      moshi.adapter(StepBackgroundImageStyleContainer::class.java, emptySet(), "base")

  public override fun toString(): String =
      buildString(57) {
        append("GeneratedJsonAdapter(").append("StepStyles.StepBackgroundImageStyle").append(')')
      }

  public override fun fromJson(reader: JsonReader): StepBackgroundImageStyle {
    // Stays null when "base" is missing, giving a style whose base is null rather than an error.
    var base: StepBackgroundImageStyleContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableStepBackgroundImageStyleContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.StepBackgroundImageStyle(
        base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StepBackgroundImageStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableStepBackgroundImageStyleContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
