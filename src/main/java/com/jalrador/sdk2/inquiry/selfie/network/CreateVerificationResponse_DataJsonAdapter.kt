/*
 * Reads and writes the JSON object for CreateVerificationResponse.Data with Moshi, where "id" is
 * the only key it maps. fromJson walks the object once, keeps the last "id" string it sees and
 * skips every other key, then builds Data. toJson writes the single "id" field back through the
 * same string adapter.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused") // used in code generation
class CreateVerificationResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateVerificationResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet<Annotation>(), "id")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CreateVerificationResponse.Data").append(')') }

    override fun fromJson(reader: JsonReader): CreateVerificationResponse.Data {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "id" and -1 for any other key. A repeated "id" overwrites
            // the earlier value, and a JSON null for it throws at once.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "id" key, such as {}, ends here with a missing-property exception
        // instead of a Data.
        return CreateVerificationResponse.Data(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateVerificationResponse.Data?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
