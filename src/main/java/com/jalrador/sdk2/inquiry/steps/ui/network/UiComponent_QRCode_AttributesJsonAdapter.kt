/*
 * Converts a JSON object to and from UiComponent.QRCode.Attributes, reading and writing only its
 * "value" field as a nullable string through an adapter taken from the given Moshi.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UiComponent_QRCode_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.QRCode.Attributes>() {
  /**
   * The position of "value" here is the index 0 that selectName returns and fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UiComponent.QRCode.Attributes").append(')') }

  override fun fromJson(reader: JsonReader): UiComponent.QRCode.Attributes {
    // If the key is absent this stays null, so a missing "value" and a JSON null both give
    // Attributes with a null value.
    var value_: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too leaves the reader at the next name, so in
          // {"value":"x","size":3} the "size" entry is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiComponent.QRCode.Attributes(
        value = value_
    )
  }

  override fun toJson(writer: JsonWriter, value_: UiComponent.QRCode.Attributes?) {
    // A null Attributes is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is always written, so a null value still appears as "value":null.
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
