/*
 * Serialises SimpleElementColor as a JSON object with one key, "base", whose
 * SimpleElementColorValue is read and written by the adapter Moshi provides for that type. Parsing
 * loops over every key, keeping "base" and discarding the rest, then builds the object once the
 * closing brace is reached.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class StyleElements_SimpleElementColorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StyleElements.SimpleElementColor>() {
  /**
   * selectName matches keys against this prebuilt list, so "base" resolves to index 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorValueAdapter:
      JsonAdapter<StyleElements.SimpleElementColorValue?> =
      moshi.adapter(StyleElements.SimpleElementColorValue::class.java, emptySet(), "base")

  public override fun toString(): String = "GeneratedJsonAdapter(StyleElements.SimpleElementColor)"

  public override fun fromJson(reader: JsonReader): StyleElements.SimpleElementColor {
    reader.beginObject()
    var base_0: StyleElements.SimpleElementColorValue? = null
    // With input {} the loop body never runs and the result has a null base.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base_0 = nullableSimpleElementColorValueAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.SimpleElementColor(
        base = base_0,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StyleElements.SimpleElementColor?) {
    // A null SimpleElementColor throws NullPointerException rather than producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorValueAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
