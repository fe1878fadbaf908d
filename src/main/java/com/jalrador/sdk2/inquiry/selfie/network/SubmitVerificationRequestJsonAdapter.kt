/*
 * Converts SubmitVerificationRequest to and from JSON with Moshi, passing the nested "data" object
 * to the adapter Moshi supplies for Data. Because data has a Kotlin default, fromJson keeps a
 * bitmask of whether the key was read. When it was not read, fromJson calls the class's synthetic
 * defaults constructor by reflection and caches that constructor for later calls.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused") // used in code generation
class SubmitVerificationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitVerificationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<SubmitVerificationRequest.Data> =
        moshi.adapter<SubmitVerificationRequest.Data>(SubmitVerificationRequest.Data::class.java,
        emptySet<Annotation>(), "data")

    @Volatile
    private var constructorRef: Constructor<SubmitVerificationRequest>? = null

    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(").append("SubmitVerificationRequest").append(')') }

    override fun fromJson(reader: JsonReader): SubmitVerificationRequest {
        var data: SubmitVerificationRequest.Data? = null
        // Each set bit marks a parameter that still needs its default. -1 sets every bit, and only
        // bit 0 is used here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                    // Clearing bit 0 turns -1 (0xffffffff) into 0xfffffffe, which records that
                    // "data" was present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} the mask stays -1, so this test fails and the reflective path passes bit 0
        // set, which lets the constructor substitute Data().
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SubmitVerificationRequest(
                data = data as SubmitVerificationRequest.Data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    SubmitVerificationRequest::class.java.getDeclaredConstructor(
                        SubmitVerificationRequest.Data::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the synthetic constructor's order: the value, then the mask,
            // then a null marker. When "data" was absent, data is null here.
            return localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubmitVerificationRequest?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
