/*
 * Converts JSON objects to and from the prompt page's ComponentNameMapping, which holds two
 * optional String labels, confirmButton and cancelButton. Both go through one shared nullable
 * String adapter. Any key that is absent or null leaves its field null, unknown keys are skipped,
 * and toJson writes confirmButton then cancelButton.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NextStep_GovernmentId_Pages_PassportNfcPromptPage_ComponentNameMappingJsonAdapter(moshi:
    Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping>() {
  /**
   * confirmButton is index 0 and cancelButton is index 1; fromJson's branches rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("confirmButton", "cancelButton")

  /**
   * This one adapter serves both fields; the "confirmButton" argument only labels the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "confirmButton")

  /**
   * 92 is 21 for the prefix, plus 70 for the type name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(92) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping").append(')')
    }

  override
      fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping {
    var confirmButton: String? = null
    var cancelButton: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> confirmButton = nullableStringAdapter.fromJson(reader)
        // Each key is assigned independently, so {"cancelButton":"x"} gives confirmButton null and
        // cancelButton "x".
        1 -> cancelButton = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A failed selectName does not consume the name, so both skips are required.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping(
        confirmButton = confirmButton,
        cancelButton = cancelButton
        )
  }

  override
      fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping?) {
      // Only the mapping object itself must be non-null; either label may be null and is still
      // passed to the adapter.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("confirmButton")
      nullableStringAdapter.toJson(writer, value_.confirmButton)
      writer.name("cancelButton")
      nullableStringAdapter.toJson(writer, value_.cancelButton)
      writer.endObject()
    }
}
