/*
 * Performs the same read and write for the nested Data object, keyed by attributes. Its value is
 * delegated to the Attributes adapter from Moshi. Keys this adapter does not know are skipped, and
 * when attributes is repeated the last value wins. A missing attributes key is filled by the
 * Kotlin default, while a null one is rejected.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreateVerificationRequest_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVerificationRequest.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val attributesAdapter: JsonAdapter<CreateVerificationRequest.Attributes> =
      moshi.adapter(CreateVerificationRequest.Attributes::class.java, emptySet(), "attributes")

  @Volatile
  private var constructorRef: Constructor<CreateVerificationRequest.Data>? = null

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CreateVerificationRequest.Data").append(')')
    }

  public override fun fromJson(reader: JsonReader): CreateVerificationRequest.Data {
    var attributes_: CreateVerificationRequest.Attributes? = null
    // The mask's low bit is cleared only once attributes has been read, and every other bit stays
    // set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Util.unexpectedNull builds an exception naming both the property and the JSON key,
          // together with the reader's path, and throwing it aborts the whole parse.
          attributes_ = attributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attributes", "attributes", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The plain constructor needs no reflection, but it is only reachable once attributes was
    // present and set the mask to -2.
    if (mask0 == 1.inv()) {
      return CreateVerificationRequest.Data(
          attributes = attributes_!!
      )
    }
    // The defaults constructor takes the Attributes value, the int mask and the marker type, and
    // it is cached after the first lookup.
    val constructorRef = this.constructorRef ?:
        CreateVerificationRequest.Data::class.java.getDeclaredConstructor(CreateVerificationRequest.Attributes::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // When attributes was absent, the null passes through with mask -1 and Attributes() is used in
    // its place; the trailing null fills the marker slot.
    return constructorRef.newInstance(
        attributes_,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateVerificationRequest.Data?) {
    // Top-level nulls are refused here; callers that need them must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    attributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
