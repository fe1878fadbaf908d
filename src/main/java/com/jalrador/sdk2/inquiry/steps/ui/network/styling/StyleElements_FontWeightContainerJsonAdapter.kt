/*
 * Converts a FontWeightContainer to and from JSON of the form {"base": ...}, with the FontWeight
 * value handled by the adapter Moshi supplies for that type. Reading tolerates extra keys and a
 * missing "base", and writing emits exactly one key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class StyleElements_FontWeightContainerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StyleElements.FontWeightContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableFontWeightAdapter: JsonAdapter<StyleElements.FontWeight?> =
      moshi.adapter(StyleElements.FontWeight::class.java, emptySet(), "base")

  public override fun toString(): String = "GeneratedJsonAdapter(StyleElements.FontWeightContainer)"

  public override fun fromJson(reader: JsonReader): StyleElements.FontWeightContainer {
    reader.beginObject()
    var base_0: StyleElements.FontWeight? = null
    while (reader.hasNext()) {
      // For input {"base": x, "other": 1}, x goes to the FontWeight adapter and "other" reaches
      // the -1 branch.
      when (reader.selectName(options)) {
        0 -> base_0 = nullableFontWeightAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the caller's reader is left just after this object.
    reader.endObject()
    return StyleElements.FontWeightContainer(
        base = base_0,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StyleElements.FontWeightContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written unconditionally, and a null base is passed to the FontWeight adapter
    // unchanged.
    writer.name("base")
    nullableFontWeightAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
