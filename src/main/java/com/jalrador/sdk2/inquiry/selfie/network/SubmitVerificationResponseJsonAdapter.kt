/*
 * Converts SubmitVerificationResponse to and from JSON with Moshi. Unlike the request adapters,
 * "data" has no default here, so fromJson needs no bitmask or reflection. It reads the object,
 * keeps the last "data" value, skips other keys, and fails if "data" never appeared.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused") // used in code generation
class SubmitVerificationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitVerificationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<SubmitVerificationResponse.Data> =
        moshi.adapter<SubmitVerificationResponse.Data>(SubmitVerificationResponse.Data::class.java,
        emptySet<Annotation>(), "data")

    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(").append("SubmitVerificationResponse").append(')') }

    override fun fromJson(reader: JsonReader): SubmitVerificationResponse {
        var data_: SubmitVerificationResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "data" throws at once, before the missing-key check below.
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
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
        // data_ is still null here only when no "data" key was seen, for example with {}, and that
        // case throws a missing-property exception.
        return SubmitVerificationResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Rejects a null value instead of writing JSON null. Callers that need JSON null wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SubmitVerificationResponse?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
