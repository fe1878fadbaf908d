/*
 * Reads and writes ErrorResponse.Error.FieldNotFoundError as a JSON object with two optional
 * strings, "title" and "details". fromJson makes one pass over the object and matches each name
 * against options by index. It then builds the value from whatever it found. toJson writes both
 * names back in a fixed order.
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
internal class ErrorResponse_Error_FieldNotFoundErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ErrorResponse.Error.FieldNotFoundError>() {
  /**
   * The index order here drives the when branches in fromJson: "title" is 0 and "details" is 1, so
   * reordering these strings would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "details")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ErrorResponse.Error.FieldNotFoundError").append(')')
    }

  /**
   * A key that is absent or holds JSON null leaves its field null. If a key appears twice, the
   * later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): ErrorResponse.Error.FieldNotFoundError {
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
    return ErrorResponse.Error.FieldNotFoundError(
      title = title,
      details = details,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Error.FieldNotFoundError?) {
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
