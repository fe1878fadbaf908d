/*
 * Converts a CreateDocumentResponse to and from a JSON object with a required "data" object and an
 * optional "included" list of DocumentFileData. "data" follows the same rules as the request
 * adapters: an explicit null or an absent key raises an error. "included" accepts a JSON null or
 * an absent key and leaves the list null in both cases. Unknown keys are skipped.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CreateDocumentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateDocumentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "included")

  private val dataAdapter: JsonAdapter<CreateDocumentResponse.Data> =
      moshi.adapter(CreateDocumentResponse.Data::class.java, emptySet(), "data")

  /**
   * The parameterized type List<DocumentFileData> makes Moshi build a list adapter that decodes
   * each element with the adapter for DocumentFileData.
   */
  private val nullableListOfDocumentFileDataAdapter: JsonAdapter<List<DocumentFileData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DocumentFileData::class.java),
      emptySet(), "included")

  /**
   * 44 is 21 for "GeneratedJsonAdapter(", 22 for "CreateDocumentResponse" and 1 for ")".
   */
  override fun toString(): String =
      buildString(44) {
        append("GeneratedJsonAdapter(").append("CreateDocumentResponse").append(')') }

  override fun fromJson(reader: JsonReader): CreateDocumentResponse {
    var data_: CreateDocumentResponse.Data? = null
    var included: List<DocumentFileData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = dataAdapter.fromJson(reader)
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        // No null check is made here because "included" is optional and may be null.
        1 -> included = nullableListOfDocumentFileDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only "data" is required. For example, {"data":{"id":"a"}} builds a response whose included
    // is null.
    return CreateDocumentResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        included = included
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateDocumentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    // The "included" name is written even when the list is null, and the null is passed on to the
    // list adapter.
    writer.name("included")
    nullableListOfDocumentFileDataAdapter.toJson(writer, value_.included)
    writer.endObject()
  }
}
