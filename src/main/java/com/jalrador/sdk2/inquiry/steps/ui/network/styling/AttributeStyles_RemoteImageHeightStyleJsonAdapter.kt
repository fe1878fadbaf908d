/*
 * Serialises AttributeStyles.RemoteImageHeightStyle as a JSON object keyed only by "base", whose
 * value is a StyleElements.Measurement. fromJson and toJson share the same nested Moshi adapter.
 * An absent key leaves base null, and unrecognised keys are skipped.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_RemoteImageHeightStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.RemoteImageHeightStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> =
      moshi.adapter(StyleElements.Measurement::class.java, emptySet(), "base")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AttributeStyles.RemoteImageHeightStyle)"

  public override fun fromJson(reader: JsonReader): AttributeStyles.RemoteImageHeightStyle {
    var base: StyleElements.Measurement? = null
    // beginObject requires the next token to open an object, so a bare value or an array here
    // makes Moshi throw instead of yielding a style.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.RemoteImageHeightStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.RemoteImageHeightStyle?)
      {
    // A null style is rejected outright rather than written as JSON null; the nullSafe() wrapper
    // is the route for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
