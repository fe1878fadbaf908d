/*
 * Converts a selfie step's JSON object to and from NextStep.Selfie with Moshi. Each field goes to
 * an adapter that the Moshi instance supplies once, at construction. fromJson reads the keys in
 * one pass, matches them by position against a fixed options list, and holds the values in locals.
 * It builds the object only after endObject, so a missing required field is reported once the
 * whole object has been read. toJson always names all three keys, including styles when it is
 * null.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles

internal class NextStep_SelfieJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Selfie>() {
  /**
   * The index order here must match the when branches in fromJson: "name" is 0, "config" is 1 and
   * "styles" is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "config", "styles")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")
  private val configAdapter: JsonAdapter<NextStep.Selfie.Config> =
      moshi.adapter(NextStep.Selfie.Config::class.java, emptySet(), "config")
  private val nullableSelfieStepStyleAdapter: JsonAdapter<StepStyles.SelfieStepStyle?> =
      moshi.adapter(StepStyles.SelfieStepStyle::class.java, emptySet(), "styles")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NextStep.Selfie").append(')')
    }

  override fun fromJson(reader: JsonReader): NextStep.Selfie {
    var name: String? = null
    var config: NextStep.Selfie.Config? = null
    var styles: StepStyles.SelfieStepStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for name fails here at once, while an absent name fails only after
        // the loop.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> config = configAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config",
            "config", reader)
        // No null check here, so a JSON null and an absent "styles" key both leave styles null.
        2 -> styles = nullableSelfieStepStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well leaves the reader at the next key for hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Selfie(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        config = config ?: throw Util.missingProperty("config", "config", reader),
        styles = styles
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Selfie?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("config")
    configAdapter.toJson(writer, value_.config)
    writer.name("styles")
    nullableSelfieStepStyleAdapter.toJson(writer, value_.styles)
    writer.endObject()
  }
}
