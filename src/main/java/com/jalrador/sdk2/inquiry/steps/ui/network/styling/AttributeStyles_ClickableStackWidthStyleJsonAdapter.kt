/*
 * Maps a ClickableStackWidthStyle to a JSON object with one key, "base", and back, handing the
 * value of that key to Moshi's DPMeasurement adapter. Keys other than "base" are skipped on read,
 * and a missing "base" leaves the field null.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ClickableStackWidthStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurement

public class AttributeStyles_ClickableStackWidthStyleJsonAdapter(moshi: Moshi)
  : JsonAdapter<ClickableStackWidthStyle>() {
  /**
   * Index 0 is the only index that fromJson handles besides -1, so adding a name here needs a
   * matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementAdapter: JsonAdapter<DPMeasurement?> =
      moshi.adapter(DPMeasurement::class.java, emptySet(), "base")

  /**
   * The result is exactly 62 characters: 21 for the prefix, 40 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ClickableStackWidthStyle").append(')')
      }

  public override fun fromJson(reader: JsonReader): ClickableStackWidthStyle {
    var base: DPMeasurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullableDPMeasurementAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClickableStackWidthStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ClickableStackWidthStyle?) {
    // Null input is rejected here, whereas the nullSafe() wrapper handles null before this method
    // is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
