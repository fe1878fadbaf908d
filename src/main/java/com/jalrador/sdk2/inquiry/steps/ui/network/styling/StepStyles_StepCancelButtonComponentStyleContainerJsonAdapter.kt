/*
 * Maps a JSON object to and from StepStyles.StepCancelButtonComponentStyleContainer, which holds
 * one optional "base" key of type ButtonCancelComponentStyle. Unlike the other types named here,
 * ButtonCancelComponentStyle is used without an import, so it resolves from this same package.
 * Construction fetches its adapter from Moshi. fromJson passes the "base" value to that adapter,
 * and toJson writes it back under the same key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles.StepCancelButtonComponentStyleContainer

internal class StepStyles_StepCancelButtonComponentStyleContainerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StepCancelButtonComponentStyleContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableButtonCancelComponentStyleAdapter: JsonAdapter<ButtonCancelComponentStyle?> =
      moshi.adapter(ButtonCancelComponentStyle::class.java, emptySet(), "base")

  public override fun toString(): String =
      buildString(72) {
        append("GeneratedJsonAdapter(").append("StepStyles.StepCancelButtonComponentStyleContainer").append(')')
      }

  public override fun fromJson(reader: JsonReader): StepCancelButtonComponentStyleContainer {
    var base: ButtonCancelComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested adapter reads the entire "base" value, however deep it is, before the loop
        // checks hasNext again.
        0 -> base = nullableButtonCancelComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.StepCancelButtonComponentStyleContainer(
        base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StepCancelButtonComponentStyleContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // "base" is the only key ever written, whatever the input held.
    writer.name("base")
    nullableButtonCancelComponentStyleAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
