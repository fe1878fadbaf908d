/*
 * Converts a CreateDocumentRequest.Attributes to and from a JSON object with a required string
 * "kind" and a required integer "fileLimit". Both values are read through Moshi's built-in
 * adapters in any order, and unknown keys are skipped. The object is built only after endObject,
 * so an absent key is reported there and an explicit null is reported as soon as it is read.
 * toJson writes "kind" before "fileLimit".
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateDocumentRequest_AttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateDocumentRequest.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("kind", "fileLimit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "kind")

  /**
   * Int::class.javaPrimitiveType asks Moshi for the primitive int type, so its built-in int
   * adapter is returned.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "fileLimit")

  /**
   * 54 is 21 for "GeneratedJsonAdapter(", 32 for "CreateDocumentRequest.Attributes" and 1 for ")".
   */
  override fun toString(): String =
      buildString(54) {
        append("GeneratedJsonAdapter(").append("CreateDocumentRequest.Attributes").append(')') }

  override fun fromJson(reader: JsonReader): CreateDocumentRequest.Attributes {
    var kind: String? = null
    var fileLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          kind = stringAdapter.fromJson(reader)
          if (kind == null) {
            throw Util.unexpectedNull("kind", "kind", reader)
          }
        }
        1 -> {
          fileLimit = intAdapter.fromJson(reader)
          if (fileLimit == null) {
            throw Util.unexpectedNull("fileLimit", "fileLimit", reader)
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
    // Missing keys are checked here and not in the loop because a key may never appear. For
    // example, {"kind":"x"} reaches this point with fileLimit still null and fails with an error
    // that names fileLimit and the reader path.
    return CreateDocumentRequest.Attributes(
        kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
        fileLimit = fileLimit ?: throw Util.missingProperty("fileLimit", "fileLimit", reader)
    )
  }

  override
      /**
       * A null value throws instead of writing JSON null. The message tells callers to wrap the
       * adapter in nullSafe() when nulls must be written.
       */
      fun toJson(writer: JsonWriter, value_: CreateDocumentRequest.Attributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kind")
    stringAdapter.toJson(writer, value_.kind)
    writer.name("fileLimit")
    intAdapter.toJson(writer, value_.fileLimit)
    writer.endObject()
  }
}
