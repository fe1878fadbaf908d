/*
 * Reads and writes TransitionBackRequest as a JSON object whose only known key is "meta", and
 * passes the meta value to an adapter supplied by Moshi. meta is required and cannot be null. An
 * explicit null throws while the key is read, and an absent key throws after endObject.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransitionBackRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransitionBackRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta")
  private val metaAdapter: JsonAdapter<TransitionBackRequest.Meta> =
      moshi.adapter(TransitionBackRequest.Meta::class.java, emptySet(), "meta")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TransitionBackRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): TransitionBackRequest {
    var meta: TransitionBackRequest.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "meta" key overwrites the earlier value, so the last one wins.
        0 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any key other than "meta" is dropped along with its value, so extra fields never fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransitionBackRequest(
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransitionBackRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    // No null check is needed because the constructor requires meta.
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
