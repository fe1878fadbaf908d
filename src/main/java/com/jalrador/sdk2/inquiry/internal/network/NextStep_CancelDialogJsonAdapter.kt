/*
 * Converts a CancelDialog to and from a JSON object with four optional string fields. Reading
 * looks up each key by its position in a fixed names table, and writing emits the keys in that
 * same order. All four fields share one nullable string adapter, so a missing key and an explicit
 * JSON null both give a null property.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.internal.network.NextStep.CancelDialog

public class NextStep_CancelDialogJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CancelDialog>() {
  /**
   * Positions 0 to 3 here match the branches in fromJson, so reordering these names would put
   * values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "prompt", "btnSubmit",
      "btnResume")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NextStep.CancelDialog").append(')') }

  /**
   * If a key appears twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): CancelDialog {
    var title: String? = null
    var prompt: String? = null
    var btnSubmit: String? = null
    var btnResume: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> prompt = nullableStringAdapter.fromJson(reader)
        2 -> btnSubmit = nullableStringAdapter.fromJson(reader)
        3 -> btnResume = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CancelDialog(
        title = title,
        prompt = prompt,
        btnSubmit = btnSubmit,
        btnResume = btnResume
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CancelDialog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null, and the writer's serializeNulls setting
    // decides whether that pair is kept.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("prompt")
    nullableStringAdapter.toJson(writer, value_.prompt)
    writer.name("btnSubmit")
    nullableStringAdapter.toJson(writer, value_.btnSubmit)
    writer.name("btnResume")
    nullableStringAdapter.toJson(writer, value_.btnResume)
    writer.endObject()
  }
}
