/*
 * Converts a CreateDocumentRequest.Meta to and from a JSON object with one required string key,
 * "fieldKeyDocument". Any other key is skipped. An explicit null fails while the key is being
 * read, and an absent key fails after endObject when the object is built.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateDocumentRequest_MetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateDocumentRequest.Meta>() {
  /**
   * "fieldKeyDocument" is the only name, so selectName returns 0 for it and -1 for every other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fieldKeyDocument")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fieldKeyDocument")

  /**
   * 48 is 21 for "GeneratedJsonAdapter(", 26 for "CreateDocumentRequest.Meta" and 1 for ")".
   */
  override fun toString(): String =
      buildString(48) {
        append("GeneratedJsonAdapter(").append("CreateDocumentRequest.Meta").append(')') }

  override fun fromJson(reader: JsonReader): CreateDocumentRequest.Meta {
    var fieldKeyDocument: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fieldKeyDocument = stringAdapter.fromJson(reader)
          if (fieldKeyDocument == null) {
            throw Util.unexpectedNull("fieldKeyDocument", "fieldKeyDocument", reader)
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
    // An empty object {} reaches this point with the field still null and fails with a
    // missing-property error.
    return CreateDocumentRequest.Meta(
        fieldKeyDocument = fieldKeyDocument ?: throw Util.missingProperty("fieldKeyDocument",
            "fieldKeyDocument", reader)
    )
  }

  /**
   * A null value throws NullPointerException. Otherwise the output is always a one-key object.
   */
  override fun toJson(writer: JsonWriter, value_: CreateDocumentRequest.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fieldKeyDocument")
    stringAdapter.toJson(writer, value_.fieldKeyDocument)
    writer.endObject()
  }
}
