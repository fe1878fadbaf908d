/*
 * Converts SubmitVerificationRequest.Data to and from JSON with Moshi, passing the "attributes"
 * value to Moshi's adapter for Attributes. fromJson keeps a bitmask of whether "attributes"
 * appeared. If it did, the primary constructor is called. Otherwise the synthetic defaults
 * constructor is looked up by reflection, stored in constructorRef and invoked, so Kotlin fills in
 * Attributes().
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused") // used in code generation
class SubmitVerificationRequest_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitVerificationRequest.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    private val attributesAdapter: JsonAdapter<SubmitVerificationRequest.Attributes> =
        moshi.adapter<SubmitVerificationRequest.Attributes>(SubmitVerificationRequest.Attributes::class.java,
        emptySet<Annotation>(), "attributes")

    /**
     * Volatile so that a constructor stored by one thread is seen by other threads. If two threads
     * race, both may look it up, and both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SubmitVerificationRequest.Data>? = null

    /**
     * The capacity 52 equals the length of the finished string: 21 for the prefix, 30 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(52) { append("GeneratedJsonAdapter(").append("SubmitVerificationRequest.Data").append(')') }

    override fun fromJson(reader: JsonReader): SubmitVerificationRequest.Data {
        var attributes: SubmitVerificationRequest.Attributes? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "attributes" throws here instead of falling back
                    // to the default.
                    attributes = attributesAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("attributes", "attributes", reader)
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
        // 0xfffffffe means only bit 0 was cleared, so attributes was read. A missing key leaves
        // the mask at -1 and sends control to the else branch.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SubmitVerificationRequest.Data(
                attributes = attributes as SubmitVerificationRequest.Attributes
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    SubmitVerificationRequest.Data::class.java.getDeclaredConstructor(
                        SubmitVerificationRequest.Attributes::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it }
            return localConstructor.newInstance(
                attributes,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value. attributes is always written, so the output is {"attributes":...}
     * even when it holds the default.
     */
    override fun toJson(writer: JsonWriter, value_: SubmitVerificationRequest.Data?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("attributes")
        attributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
