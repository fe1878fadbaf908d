/*
 * Reads and writes a LocalImageHeightStyle as a JSON object whose only known key, "base", holds a
 * Measurement, converted by an adapter looked up from Moshi once when this adapter is built.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_LocalImageHeightStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.LocalImageHeightStyle>() {
  public override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.LocalImageHeightStyle)"

  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> = moshi.adapter(StyleElements.Measurement::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageHeightStyle {
    var base: StyleElements.Measurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableMeasurementAdapter.fromJson(reader)
        -1 -> {
          // selectName does not consume a name it fails to match, so both the name and its value
          // must be skipped here before the loop can read the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.LocalImageHeightStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageHeightStyle?) {
    // Writing a null style throws, so callers that need null written out go through Moshi's
    // nullSafe() wrapper, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() 
    writer.name("base")
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject() 
  }
}
