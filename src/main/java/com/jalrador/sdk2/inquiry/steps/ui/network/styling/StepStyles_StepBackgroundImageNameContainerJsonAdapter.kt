/*
 * Maps a JSON object to and from StepStyles.StepBackgroundImageNameContainer, whose one field,
 * "localName", is a nullable string. The string adapter comes from the given Moshi once, at
 * construction. fromJson scans the object's keys into a local and then builds the container, and
 * toJson writes that one key back.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles.StepBackgroundImageNameContainer

internal class StepStyles_StepBackgroundImageNameContainerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StepStyles.StepBackgroundImageNameContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("localName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "localName")

  /**
   * Capacity 65 is exactly 21 + 43 + 1, the lengths of the three pieces appended below.
   */
  public override fun toString(): String =
      buildString(65) {
        append("GeneratedJsonAdapter(").append("StepStyles.StepBackgroundImageNameContainer").append(')')
      }

  public override fun fromJson(reader: JsonReader): StepBackgroundImageNameContainer {
    // Left null when the key is absent. A repeated key overwrites it, so the last one wins.
    var localName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> localName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.StepBackgroundImageNameContainer(
        localName = localName,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StepBackgroundImageNameContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when localName is null.
    writer.name("localName")
    nullableStringAdapter.toJson(writer, value_.localName)
    writer.endObject()
  }
}
