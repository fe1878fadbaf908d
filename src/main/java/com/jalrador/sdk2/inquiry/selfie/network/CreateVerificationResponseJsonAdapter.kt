/*
 * Reads and writes CreateVerificationResponse, whose data key is mandatory. The response has no
 * defaults constructor, so there is no mask or reflection step. The value is always built
 * directly, once the loop has consumed every key.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateVerificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVerificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<CreateVerificationResponse.Data> =
      moshi.adapter(CreateVerificationResponse.Data::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreateVerificationResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): CreateVerificationResponse {
    var data_: CreateVerificationResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null data value throws unexpectedNull immediately. If the key repeats, each later
        // value overwrites the earlier one.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the object held no data key, for example {}, missingProperty throws at this point
    // rather than letting a null through.
    return CreateVerificationResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateVerificationResponse?) {
    // The null check runs before beginObject, so nothing has been written when the exception is
    // thrown.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
