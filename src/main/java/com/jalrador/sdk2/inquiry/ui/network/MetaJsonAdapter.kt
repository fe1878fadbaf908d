/*
 * Maps a JSON object to and from Meta with Moshi, handling only the "predictions" list of
 * Suggestion, which a nested adapter built from the given Moshi reads and writes; unknown keys are
 * skipped, and an absent or null list makes reading fail.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {

    override fun toString(): String = "GeneratedJsonAdapter(Meta)"

    private val options: JsonReader.Options = JsonReader.Options.of("predictions")

    private val listOfSuggestionAdapter: JsonAdapter<List<Suggestion>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Suggestion::class.java
            ), emptySet(), "predictions"
        )

    override fun fromJson(reader: JsonReader): Meta {
        var predictions: List<Suggestion>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once; if the key appears more than once, the
                // last value wins.
                0 -> predictions = listOfSuggestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "predictions", "predictions", reader
                )
                else -> {}
            }
        }
        reader.endObject()
        // The missing check runs only after the whole object has been read, so an absent key is
        // reported once the object is consumed.
        return Meta(
            predictions = predictions ?: throw Util.missingProperty("predictions", "predictions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("predictions")
        listOfSuggestionAdapter.toJson(writer, value_.predictions)
        writer.endObject()
    }
}
