/*
 * Reads and writes AttributeStyles.HorizontalStackAlignmentStyle as a JSON object whose only
 * recognised key, "base", holds a StyleElements.Position handled by an adapter Moshi supplies at
 * construction. Other keys are skipped on input, and output always has exactly the "base" key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_HorizontalStackAlignmentStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.HorizontalStackAlignmentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionAdapter: JsonAdapter<StyleElements.Position> = moshi.adapter(
      StyleElements.Position::class.java, emptySet(), "base")

  /**
   * 67 = 21 for "GeneratedJsonAdapter(" + 45 for the type name + 1 for ')'.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackAlignmentStyle").append(')')
      }

  public override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackAlignmentStyle {
    reader.beginObject()
    var base_: StyleElements.Position? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Each "base" overwrites base_, so for {"base":a,"base":b} the result holds b.
        0 -> base_ = nullablePositionAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AttributeStyles.HorizontalStackAlignmentStyle(
        base = base_
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.HorizontalStackAlignmentStyle?) {
    // A null outer value is rejected here; only base may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
