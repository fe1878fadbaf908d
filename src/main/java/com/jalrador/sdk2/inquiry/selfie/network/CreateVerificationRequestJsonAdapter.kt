/*
 * Converts CreateVerificationRequest to and from a JSON object whose only known key is data, and
 * hands the nested value to the Data adapter taken from Moshi. While reading, a bit mask records
 * which constructor parameters were found. The adapter calls the plain constructor when all were
 * found, or the reflective defaults constructor when some were absent.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreateVerificationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVerificationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<CreateVerificationRequest.Data> =
      moshi.adapter(CreateVerificationRequest.Data::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<CreateVerificationRequest>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateVerificationRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader): CreateVerificationRequest {
    var data_: CreateVerificationRequest.Data? = null
    // Bit 0 stands for the data parameter, and a set bit means absent; starting from -1 marks
    // every parameter as absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for data throws here instead of falling back to the default.
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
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
    // Reaching 1.inv() (-2) means data was read. For input {"data":{...}} the mask goes from -1 to
    // -2, so this branch runs.
    if (mask0 == 1.inv()) {
      return CreateVerificationRequest(
          data = data_!!
      )
    }
    // The synthetic (Data, int mask, marker) constructor is looked up once and stored in the
    // volatile field, though threads racing on the first call may each look it up.
    val constructorRef = this.constructorRef ?:
        CreateVerificationRequest::class.java.getDeclaredConstructor(CreateVerificationRequest.Data::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // With mask -1 and data_ null, the defaults constructor substitutes Data(), so {} reads as a
    // request with empty attributes.
    return constructorRef.newInstance(
        data_,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateVerificationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
