/*
 * Converts ErrorResponse.Error.InactiveTemplateError to and from a JSON object that holds two
 * nullable strings, "title" and "details". Both fields share one String adapter, obtained from the
 * Moshi instance at construction. Unrecognized keys are skipped rather than rejected, so extra
 * fields in the input do not cause a failure.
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
internal class ErrorResponse_Error_InactiveTemplateErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse.Error.InactiveTemplateError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "details")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The capacity of 63 equals the length of the built text: 21 characters for the prefix, 41 for
   * the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("ErrorResponse.Error.InactiveTemplateError").append(')')
    }

  override fun fromJson(reader: JsonReader): ErrorResponse.Error.InactiveTemplateError {
    var title: String? = null
    var details: String? = null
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
    return ErrorResponse.Error.InactiveTemplateError(
      title = title,
      details = details,
    )
  }

  /**
   * Passing null throws at once. Wrapping this adapter with nullSafe() lets a null value be
   * handled as JSON null instead of reaching this check.
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Error.InactiveTemplateError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("details")
    nullableStringAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
