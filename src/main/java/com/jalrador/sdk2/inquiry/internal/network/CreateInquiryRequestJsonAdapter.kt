/*
 * Converts CreateInquiryRequest to and from JSON with Moshi. The object carries one required
 * "data" key, whose contents go to the adapter for CreateInquiryRequest.Data. Writing emits just
 * {"data": ...}. Reading drops other keys and treats a null or absent data as an error.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateInquiryRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateInquiryRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Fetched once when the adapter is built, so every read and write reuses the same Data adapter.
   */
  private val dataAdapter: JsonAdapter<CreateInquiryRequest.Data> =
      moshi.adapter<CreateInquiryRequest.Data>(CreateInquiryRequest.Data::class.java, emptySet(),
      "data")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateInquiryRequest").append(')') }

  public override fun fromJson(reader: JsonReader): CreateInquiryRequest {
    var data__: CreateInquiryRequest.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If "data" is repeated, the last value wins. A JSON null throws immediately.
          data__ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateInquiryRequest(
        data = data__ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateInquiryRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has exactly one key, because only data is written.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
