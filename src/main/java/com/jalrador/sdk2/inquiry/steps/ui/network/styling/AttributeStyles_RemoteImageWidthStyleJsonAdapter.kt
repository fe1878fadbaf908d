/*
 * Converts a RemoteImageWidthStyle to and from a JSON object that holds one "base" key, whose
 * value is handed to the Measurement adapter fetched from Moshi when this adapter is built.
 * fromJson reads every key, keeps only the "base" value and then builds the style; toJson writes
 * that one key back.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.RemoteImageWidthStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.Measurement

public class AttributeStyles_RemoteImageWidthStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteImageWidthStyle>() {
  /**
   * Matching against this one-entry list makes selectName return 0 for "base" and -1 for every
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
      moshi.adapter<Measurement?>(Measurement::class.java, emptySet(), "base")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.RemoteImageWidthStyle").append(')')
     }

  public override fun fromJson(reader: JsonReader): RemoteImageWidthStyle {
    var base: Measurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableMeasurementAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object had no "base" key, base is still null at this point, so the style is built
    // with a null base instead of failing.
    return RemoteImageWidthStyle(
        base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteImageWidthStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
