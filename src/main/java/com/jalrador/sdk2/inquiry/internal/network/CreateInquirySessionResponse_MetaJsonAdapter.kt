/*
 * Reads and writes the meta part of a session response, whose one required member is the string
 * accessToken. Parsing keeps only accessToken, skipping other names and their values. It throws if
 * accessToken is null or never appears. Serializing writes that member alone.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateInquirySessionResponse_MetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateInquirySessionResponse.Meta>() {
  /**
   * A single-entry table: selectName yields 0 for accessToken and -1 for every other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  override fun toString(): String = "GeneratedJsonAdapter(CreateInquirySessionResponse.Meta)"

  override fun fromJson(reader: JsonReader): CreateInquirySessionResponse.Meta {
    var accessTokenValue: String? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessTokenValue = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accessToken", "accessToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped. Otherwise the next selectName would land
          // on a value and fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = CreateInquirySessionResponse.Meta(
        accessToken = accessTokenValue ?: throw Util.missingProperty("accessToken",
            "accessToken", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CreateInquirySessionResponse.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.endObject()
  }
}
