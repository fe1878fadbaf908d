/*
 * Reads and writes the meta part of a session request, an object whose single string member,
 * inquiryId, is required. Unknown members are skipped. A null inquiryId fails as soon as it is
 * read, and an absent one fails after the object closes. Writing always emits inquiryId.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateInquirySessionRequest_MetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateInquirySessionRequest.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("inquiryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "inquiryId")

  override fun toString(): String = "GeneratedJsonAdapter(CreateInquirySessionRequest.Meta)"

  override fun fromJson(reader: JsonReader): CreateInquirySessionRequest.Meta {
    var inquiryIdValue: String? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only a non-null string is accepted. A JSON null for inquiryId throws a data exception
        // naming the member and the reader path.
        0 -> inquiryIdValue = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("inquiryId", "inquiryId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If inquiryId appears more than once, the last value read is the one used here.
    val result = CreateInquirySessionRequest.Meta(
        inquiryId = inquiryIdValue ?: throw Util.missingProperty("inquiryId", "inquiryId", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CreateInquirySessionRequest.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inquiryId")
    stringAdapter.toJson(writer, value_.inquiryId)
    writer.endObject()
  }
}
