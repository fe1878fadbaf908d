/*
 * Encodes and decodes ErrorResponse.Error.UnauthenticatedError as a JSON object with the optional
 * string fields "title" and "details". Names are looked up by index through options. Any unmatched
 * name is discarded along with its value, and the object is built from the two collected strings.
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
internal class ErrorResponse_Error_UnauthenticatedErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse.Error.UnauthenticatedError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "details")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * 62 characters: a 21-character prefix, the 40-character type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ErrorResponse.Error.UnauthenticatedError").append(')')
    }

  override fun fromJson(reader: JsonReader): ErrorResponse.Error.UnauthenticatedError {
    var title: String? = null
    var details: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When selectName returns -1, the name is still unread. The reader therefore needs skipName
      // and then skipValue, or the next iteration would treat the value as a name.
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
    return ErrorResponse.Error.UnauthenticatedError(
      title = title,
      details = details,
    )
  }

  /**
   * Writes title first and details second, using the same string adapter that fromJson uses.
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Error.UnauthenticatedError?) {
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
