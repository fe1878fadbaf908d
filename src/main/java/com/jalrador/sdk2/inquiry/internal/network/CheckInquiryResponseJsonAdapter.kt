/*
 * Converts CheckInquiryResponse to and from JSON with Moshi. It handles only the top-level "data"
 * key and hands the nested object to the adapter that Moshi supplies for
 * CheckInquiryResponse.Data. fromJson walks the keys, keeps the last "data" value, skips every
 * other key, and fails if data was null or never appeared.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckInquiryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckInquiryResponse>() {

  /**
   * selectName returns 0 for a "data" key and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<CheckInquiryResponse.Data> =
      moshi.adapter<CheckInquiryResponse.Data>(CheckInquiryResponse.Data::class.java, emptySet(),
      "data")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CheckInquiryResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CheckInquiryResponse {
    var data__: CheckInquiryResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for data throws at once, rather than being treated like a
          // missing key.
          data__ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so the loop
          // can carry on.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckInquiryResponse(
        data = data__ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CheckInquiryResponse?): Unit {
    if (value_ == null) {
      // Null is refused here. Callers that must write null wrap this adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
