/*
 * Reads and writes the data part of a session response, which has a single required string member
 * named id. Reading matches names against a prebuilt options table and skips anything else. It
 * refuses both a null id and an absent one. Writing emits id alone.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateInquirySessionResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateInquirySessionResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(CreateInquirySessionResponse.Data)"

  override fun fromJson(reader: JsonReader): CreateInquirySessionResponse.Data {
    var idValue: String? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws right here, so the missing-property check after the loop only
        // sees ids that never appeared.
        0 -> idValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = CreateInquirySessionResponse.Data(
        id = idValue ?: throw Util.missingProperty("id", "id", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CreateInquirySessionResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
