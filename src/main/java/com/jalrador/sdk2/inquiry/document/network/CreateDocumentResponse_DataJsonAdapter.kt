/*
 * Converts a CreateDocumentResponse.Data to and from a JSON object holding only a required string
 * "id". Any other keys in the object are skipped. A null id or a missing id raises a JSON data
 * error that names the property and the reader path.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateDocumentResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateDocumentResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * 49 is 21 for "GeneratedJsonAdapter(", 27 for "CreateDocumentResponse.Data" and 1 for ")".
   */
  override fun toString(): String =
      buildString(49) {
        append("GeneratedJsonAdapter(").append("CreateDocumentResponse.Data").append(')') }

  override fun fromJson(reader: JsonReader): CreateDocumentResponse.Data {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "id" appears more than once, the last value is kept.
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"type":"x"} has no "id", so it is skipped through and fails here.
    return CreateDocumentResponse.Data(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  /**
   * Writes a single "id" key. A null value throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CreateDocumentResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
