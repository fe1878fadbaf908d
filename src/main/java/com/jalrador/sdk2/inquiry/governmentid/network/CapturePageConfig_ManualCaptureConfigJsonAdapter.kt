/*
 * Converts ManualCaptureConfig to and from a JSON object with two optional fields, isEnabled and
 * delayMs. fromJson matches each key against a fixed name table and hands the value to a
 * boxed-type adapter supplied by the Moshi instance. It skips unknown keys and builds the object
 * from whatever was found. toJson writes both keys through the same adapters.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CapturePageConfig_ManualCaptureConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CapturePageConfig.ManualCaptureConfig>() {
  /**
   * Indexes here must match the when branches in fromJson: 0 is isEnabled and 1 is delayMs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isEnabled", "delayMs")

  /**
   * javaObjectType asks Moshi for the boxed Boolean adapter, so a JSON null can be read into a
   * nullable field.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEnabled")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "delayMs")

  public override fun toString(): String =
      buildString(59) {
        append("GeneratedJsonAdapter(").append("CapturePageConfig.ManualCaptureConfig")
            .append(')') }

  public override fun fromJson(reader: JsonReader): CapturePageConfig.ManualCaptureConfig {
    // Keys absent from the input leave these null, so {} yields a config with both fields null.
    var isEnabled: Boolean? = null
    var delayMs: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEnabled = nullableBooleanAdapter.fromJson(reader)
        1 -> delayMs = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, including nested objects or arrays, so the
          // reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CapturePageConfig.ManualCaptureConfig(
        isEnabled = isEnabled,
        delayMs = delayMs
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CapturePageConfig.ManualCaptureConfig?):
      Unit {
    if (value_ == null) {
      // A null top-level value is rejected here; a nullSafe() wrapper writes it as JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    nullableBooleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("delayMs")
    nullableLongAdapter.toJson(writer, value_.delayMs)
    writer.endObject()
  }
}
