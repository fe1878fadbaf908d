/*
 * Converts a CreateDocumentRequest to and from a JSON object with two required keys, "data" and
 * "meta", and passes each value to the adapter Moshi supplies for the nested type. fromJson
 * accepts the keys in any order and skips any key it does not know. A key present with a JSON null
 * fails at once, while an absent key fails only when the request is built after the closing brace.
 * toJson always writes both keys, data first.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateDocumentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateDocumentRequest>() {
  /**
   * The indices match the branches in fromJson: 0 is "data" and 1 is "meta".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val dataAdapter: JsonAdapter<CreateDocumentRequest.Data> =
      moshi.adapter(CreateDocumentRequest.Data::class.java, emptySet(), "data")

  private val metaAdapter: JsonAdapter<CreateDocumentRequest.Meta> =
      moshi.adapter(CreateDocumentRequest.Meta::class.java, emptySet(), "meta")

  /**
   * The capacity 43 is 21 characters for "GeneratedJsonAdapter(", 21 for "CreateDocumentRequest"
   * and one for the closing parenthesis.
   */
  override fun toString(): String =
      buildString(43) {
        append("GeneratedJsonAdapter(").append("CreateDocumentRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateDocumentRequest {
    var data_: CreateDocumentRequest.Data? = null
    var meta: CreateDocumentRequest.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          data_ = dataAdapter.fromJson(reader)
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        1 -> {
          meta = metaAdapter.fromJson(reader)
          if (meta == null) {
            throw Util.unexpectedNull("meta", "meta", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value of an unknown key, including a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateDocumentRequest(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateDocumentRequest?) {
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
