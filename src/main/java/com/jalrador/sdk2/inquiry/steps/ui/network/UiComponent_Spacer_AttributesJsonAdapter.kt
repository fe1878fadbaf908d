/*
 * Converts a JSON object to and from UiComponent.Spacer.Attributes, keeping "height" as a nullable
 * string rather than a number, so its text passes through unparsed in both directions.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UiComponent_Spacer_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.Spacer.Attributes>() {
  /**
   * The position of "height" here is the index 0 that selectName returns and fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "height")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UiComponent.Spacer.Attributes").append(')') }

  override fun fromJson(reader: JsonReader): UiComponent.Spacer.Attributes {
    // If the key is absent this stays null; a repeated "height" key keeps the last value read.
    var height: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> height = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too leaves the reader at the next name, so in
          // {"height":"8","width":"2"} the "width" entry is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiComponent.Spacer.Attributes(
        height = height
    )
  }

  override fun toJson(writer: JsonWriter, value_: UiComponent.Spacer.Attributes?) {
    // A null Attributes is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is always written, so a null height still appears as "height":null.
    writer.name("height")
    nullableStringAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
