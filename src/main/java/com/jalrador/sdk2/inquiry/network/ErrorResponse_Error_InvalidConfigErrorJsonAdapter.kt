/*
 * Maps ErrorResponse.Error.InvalidConfigError to and from JSON with the keys "title" and
 * "details", both optional strings. fromJson collects the values into local variables while
 * scanning the object. It constructs the result only after the closing brace, so the result
 * reflects the full object rather than a partial read.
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
internal class ErrorResponse_Error_InvalidConfigErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse.Error.InvalidConfigError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "details")

  /**
   * A single nullable String adapter serves both fields. Neither field is required, so a missing
   * or null value never raises an error here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ErrorResponse.Error.InvalidConfigError").append(')')
    }

  override fun fromJson(reader: JsonReader): ErrorResponse.Error.InvalidConfigError {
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
    // endObject consumes the closing brace, which leaves the reader positioned just after this
    // object for any enclosing parser.
    reader.endObject()
    return ErrorResponse.Error.InvalidConfigError(
      title = title,
      details = details,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Error.InvalidConfigError?) {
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
