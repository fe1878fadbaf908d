/*
 * Converts a SelfieStepImageLocalStyleContainer to and from a JSON object whose single key, base,
 * is read and written through a LocalImageComponentStyle adapter obtained from Moshi when this
 * adapter is built. Unknown names are skipped while reading, so extra input fields are tolerated.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlin.collections.emptySet

public class StepStyles_SelfieStepImageLocalStyleContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<StepStyles.SelfieStepImageLocalStyleContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableLocalImageComponentStyleAdapter:
      JsonAdapter<LocalImageComponentStyle?> =
      moshi.adapter(LocalImageComponentStyle::class.java, emptySet(), "base")

  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("StepStyles.SelfieStepImageLocalStyleContainer")
      .append(')') }

  @Throws(IOException::class)
  public override
      fun fromJson(reader: JsonReader): StepStyles.SelfieStepImageLocalStyleContainer {
    var base: LocalImageComponentStyle? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing base key yields a container whose base is null, and a repeated key keeps the
        // last parsed value.
        0 -> base = nullableLocalImageComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so the reader
          // stays on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.SelfieStepImageLocalStyleContainer(
        base = base,
    )
  }

  @Throws(IOException::class)
  public override
      fun toJson(writer: JsonWriter, value_: StepStyles.SelfieStepImageLocalStyleContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // The base name is written even when the value is null, and that null is handed on to the
    // nested adapter.
    nullableLocalImageComponentStyleAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
