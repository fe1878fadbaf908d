/*
 * Reads and writes the session response, an object with required data and meta members. Each
 * member is decoded by a nested adapter requested from Moshi once per adapter instance. fromJson
 * walks the members in any order, keeps the last value seen for a repeated name and skips names it
 * does not know, then builds the response only when both members were found. toJson rejects a null
 * value and writes data before meta.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateInquirySessionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateInquirySessionResponse>() {
  /**
   * Positions 0 and 1 here are the branch numbers that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val dataAdapter: JsonAdapter<CreateInquirySessionResponse.Data> =
      moshi.adapter(CreateInquirySessionResponse.Data::class.java, emptySet(), "data")

  private val metaAdapter: JsonAdapter<CreateInquirySessionResponse.Meta> =
      moshi.adapter(CreateInquirySessionResponse.Meta::class.java, emptySet(), "meta")

  override fun toString(): String = "GeneratedJsonAdapter(CreateInquirySessionResponse)"

  override fun fromJson(reader: JsonReader): CreateInquirySessionResponse {
    var dataValue: CreateInquirySessionResponse.Data? = null
    var metaValue: CreateInquirySessionResponse.Meta? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataValue = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        1 -> {
          metaValue = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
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
    // Example: {"data":{...}} with no meta reaches this point with metaValue null and throws a
    // missing-property error. {"meta":null} would have failed earlier, inside the loop.
    val result = CreateInquirySessionResponse(
        data = dataValue ?: throw Util.missingProperty("data_", "data", reader),
        meta = metaValue ?: throw Util.missingProperty("meta", "meta", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CreateInquirySessionResponse?) {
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
