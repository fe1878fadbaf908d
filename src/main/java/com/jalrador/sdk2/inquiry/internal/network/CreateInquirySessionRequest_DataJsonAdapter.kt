/*
 * Reads and writes the data part of a session request, an object with one string member, type. If
 * type is present, the constructor is called directly. If it is absent, a constructor that takes a
 * bitmask is found by reflection, cached and invoked, so the class's own default for type applies.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreateInquirySessionRequest_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateInquirySessionRequest.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<CreateInquirySessionRequest.Data>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateInquirySessionRequest.Data)"

  override fun fromJson(reader: JsonReader): CreateInquirySessionRequest.Data {
    var typeValue: String? = null
    // Bit 0 set means type still needs its default, and -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          typeValue = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("type", "type", reader)
          // Clear bit 0: type was present
          mask0 = mask0 and -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading type turns mask0 from -1 into -1 and -2 = -2, so this branch runs and
    // typeValue is non-null. With no type the mask stays -1 and the reflective path runs.
    if (mask0 == -2) {
        return CreateInquirySessionRequest.Data(
            typeValue as String
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<CreateInquirySessionRequest.Data> = this.constructorRef ?:
            CreateInquirySessionRequest.Data::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
        // The set bit 0 in mask0 makes the constructor ignore the null typeValue and use its
        // default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            typeValue,
            mask0,
            null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateInquirySessionRequest.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
