/*
 * Serializes ErrorResponse.Error.InconsistentTransitionError as a two-field JSON object and parses
 * it back. Parsing tolerates missing, null and unknown keys: missing and null keys leave fields
 * null, and unknown keys are skipped. Writing always emits "title" before "details". The shared
 * nullable String adapter handles each value in both directions.
 */
package com.jalrador.sdk2.inquiry.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "DEPRECATION_ERROR",
  "UNCHECKED_CAST",
)
internal class ErrorResponse_Error_InconsistentTransitionErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse.Error.InconsistentTransitionError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "details")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * 69 = 21 for "GeneratedJsonAdapter(" + 47 for the type name + 1 for ')'.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("ErrorResponse.Error.InconsistentTransitionError").append(')')
    }

  override fun fromJson(reader: JsonReader): ErrorResponse.Error.InconsistentTransitionError {
    var title: String? = null
    var details: String? = null
    // beginObject requires the next token to start an object. Any other token makes the reader
    // throw, so a bare string or array never reaches the loop.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> details = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponse.Error.InconsistentTransitionError(
      title = title,
      details = details,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Error.InconsistentTransitionError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written even when their values are null. Whether a null field actually
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("details")
    nullableStringAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
