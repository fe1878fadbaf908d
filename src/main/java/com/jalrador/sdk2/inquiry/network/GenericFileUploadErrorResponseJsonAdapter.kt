/*
 * Parses and writes GenericFileUploadErrorResponse, whose only key, "errors", must be present and
 * non-null. The list is handed as a whole to an adapter for List<DocumentErrorResponse> that Moshi
 * resolves at construction, so element decoding happens there. An absent key and an explicit null
 * are reported as different errors, and unknown keys are skipped.
 */
package com.jalrador.sdk2.inquiry.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION_ERROR",
  "UNCHECKED_CAST",
)
internal class GenericFileUploadErrorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GenericFileUploadErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * Types.newParameterizedType builds the List<DocumentErrorResponse> type. Without it, Moshi
   * could not look up an adapter for the generic list.
   */
  private val listOfDocumentErrorResponseAdapter:
      JsonAdapter<List<GenericFileUploadErrorResponse.DocumentErrorResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GenericFileUploadErrorResponse.DocumentErrorResponse::class.java), emptySet(), "errors")

  /**
   * 52 = 21 for the prefix + 30 for "GenericFileUploadErrorResponse" + 1.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GenericFileUploadErrorResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): GenericFileUploadErrorResponse {
    var errors: List<GenericFileUploadErrorResponse.DocumentErrorResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "errors": null throws JsonDataException through Util.unexpectedNull. An
        // empty array is accepted and yields an empty list.
        0 -> errors = listOfDocumentErrorResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errors", "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached with errors still null only when the key never appeared. In that case
    // Util.missingProperty throws JsonDataException rather than building a response without
    // errors.
    return GenericFileUploadErrorResponse(
      errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
    )
  }

  /**
   * Writes the list under "errors" through the same list adapter. A null value passed to this
   * method throws NullPointerException unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GenericFileUploadErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    listOfDocumentErrorResponseAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
