/*
 * Reads and writes the top-level session request, an object with a required data member and a
 * required meta member. Each member is handed to an adapter fetched from Moshi when this one is
 * built, so the inner shape of data and meta comes from those adapters. Reading accepts the
 * members in any order, keeps the last value of a repeated name and skips unknown names. Writing
 * always emits data first, then meta.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateInquirySessionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateInquirySessionRequest>() {
  /**
   * selectName returns the index into this list, so 0 means data and 1 means meta in the branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val dataAdapter: JsonAdapter<CreateInquirySessionRequest.Data> =
      moshi.adapter(CreateInquirySessionRequest.Data::class.java, emptySet(), "data")

  private val metaAdapter: JsonAdapter<CreateInquirySessionRequest.Meta> =
      moshi.adapter(CreateInquirySessionRequest.Meta::class.java, emptySet(), "meta")

  override fun toString(): String = "GeneratedJsonAdapter(CreateInquirySessionRequest)"

  override fun fromJson(reader: JsonReader): CreateInquirySessionRequest {
    var dataValue: CreateInquirySessionRequest.Data? = null
    var metaValue: CreateInquirySessionRequest.Meta? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dataValue = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        1 -> metaValue = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A member that never appeared leaves its variable null and fails here as a missing property.
    // An explicit JSON null fails earlier, inside the loop.
    val result = CreateInquirySessionRequest(
        data = dataValue ?: throw Util.missingProperty("data_", "data", reader),
        meta = metaValue ?: throw Util.missingProperty("meta", "meta", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CreateInquirySessionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
