/*
 * Reads and writes a Measurement as a one-key JSON object, where the value under "base" is a Size
 * handled by the Moshi adapter for that class. Any keys besides "base" are skipped while reading.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class StyleElements_MeasurementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StyleElements.Measurement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * Created once from the Moshi instance and reused for every read and write.
   */
  private val nullableSizeAdapter: JsonAdapter<StyleElements.Size?> =
      moshi.adapter(StyleElements.Size::class.java, emptySet(), "base")

  public override fun toString(): String = "GeneratedJsonAdapter(StyleElements.Measurement)"

  public override fun fromJson(reader: JsonReader): StyleElements.Measurement {
    // beginObject fails if the next token is not an object, so a bare Size value at the top level
    // is not accepted.
    reader.beginObject()
    var base_0: StyleElements.Size? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base_0 = nullableSizeAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Because Measurement is built only after the loop, base holds the last "base" value seen, or
    // null if there was none.
    reader.endObject()
    return StyleElements.Measurement(
        base = base_0,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StyleElements.Measurement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSizeAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
