/*
 * Converts ErrorResponse.Error.UnknownError to and from JSON. Unlike the other ErrorResponse.Error
 * adapters, its second key is "originalCode" rather than "details". Both values are nullable
 * strings read through one shared adapter. Unknown keys are skipped when reading, and toJson
 * writes "title" and then "originalCode".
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
internal class ErrorResponse_Error_UnknownErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse.Error.UnknownError>() {
  /**
   * Index 1 maps to "originalCode". Renaming this string without also changing the literal in
   * toJson would break the round trip.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "originalCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Sized exactly: 21 + 32 for "ErrorResponse.Error.UnknownError" + 1 = 54.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ErrorResponse.Error.UnknownError").append(')')
    }

  override fun fromJson(reader: JsonReader): ErrorResponse.Error.UnknownError {
    var title: String? = null
    var originalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> originalCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponse.Error.UnknownError(
      title = title,
      originalCode = originalCode,
    )
  }

  /**
   * A null value throws unless the adapter has been wrapped with nullSafe(). Both fields are
   * written even when their values are null.
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Error.UnknownError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("originalCode")
    nullableStringAdapter.toJson(writer, value_.originalCode)
    writer.endObject()
  }
}
