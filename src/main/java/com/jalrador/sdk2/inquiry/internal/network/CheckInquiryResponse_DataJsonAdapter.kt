/*
 * Reads and writes the Data part of a check response: an id string, a type string and an
 * attributes object. Both strings share one String adapter, and attributes go to the adapter Moshi
 * supplies for Attributes. fromJson fills three nullable locals as the keys arrive in any order
 * and skips unknown keys. Once the object closes, it builds Data, throwing if any of the three was
 * null or absent. toJson always writes the keys in the fixed order id, type, attributes.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckInquiryResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckInquiryResponse.Data>() {

  /**
   * selectName returns 0, 1 or 2 according to the position in this list, and the branches below
   * rely on that. Reordering the list means changing the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val attributesAdapter: JsonAdapter<CheckInquiryResponse.Attributes> =
      moshi.adapter<CheckInquiryResponse.Attributes>(CheckInquiryResponse.Attributes::class.java,
      emptySet(), "attributes")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CheckInquiryResponse.Data").append(')') }

  public override fun fromJson(reader: JsonReader): CheckInquiryResponse.Data {
    var id: String? = null
    var type: String? = null
    var attributes: CheckInquiryResponse.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If id appears twice, the later value overwrites the earlier one. The same holds for
          // type and attributes.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          attributes = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
              "attributes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in the order id, type, attributes. If both id and attributes are missing, the
    // error names id.
    return CheckInquiryResponse.Data(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CheckInquiryResponse.Data?): Unit {
    // Writing null is refused in the same way as in the outer adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
