/*
 * Converts a CreateDocumentRequest.Data to and from a JSON object with a required string "type"
 * and a required nested "attributes" object. The nested object is decoded and encoded by the
 * Attributes adapter that Moshi returns, so errors raised inside it propagate out of this adapter.
 * Keys may come in any order, and unknown keys are skipped without being read.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateDocumentRequest_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateDocumentRequest.Data>() {
  /**
   * Index 0 selects "type" and index 1 selects "attributes", matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val attributesAdapter: JsonAdapter<CreateDocumentRequest.Attributes> =
      moshi.adapter(CreateDocumentRequest.Attributes::class.java, emptySet(), "attributes")

  /**
   * 48 is 21 for "GeneratedJsonAdapter(", 26 for "CreateDocumentRequest.Data" and 1 for ")".
   */
  override fun toString(): String =
      buildString(48) {
        append("GeneratedJsonAdapter(").append("CreateDocumentRequest.Data").append(')') }

  override fun fromJson(reader: JsonReader): CreateDocumentRequest.Data {
    var type: String? = null
    var attributes: CreateDocumentRequest.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated "type" or "attributes" key replaces the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          attributes = attributesAdapter.fromJson(reader)
          if (attributes == null) {
            throw Util.unexpectedNull("attributes", "attributes", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed here so that the loop can continue with the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields must be set by this point. An object that has only "type" fails here with a
    // missing-property error for "attributes".
    return CreateDocumentRequest.Data(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  /**
   * Writes "type" and then "attributes". A null value throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CreateDocumentRequest.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
