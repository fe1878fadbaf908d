/*
 * Converts JSON objects to and from PassportNfcPromptPage values. The required uiStep goes to the
 * NextStep.Ui adapter, and the optional componentNameMapping goes to the prompt page's mapping
 * adapter. The two delegates are fetched from Moshi once per adapter instance. fromJson reads the
 * keys in any order and checks uiStep after endObject, and toJson always writes the two names in
 * the same order.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NextStep_GovernmentId_Pages_PassportNfcPromptPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcPromptPage>() {
  /**
   * Index 0 is uiStep and index 1 is componentNameMapping, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uiStep",
      "componentNameMapping")

  private val uiAdapter: JsonAdapter<NextStep.Ui> = moshi.adapter(NextStep.Ui::class.java,
      emptySet(), "uiStep")

  private val nullableComponentNameMappingAdapter:
      JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping?> =
      moshi.adapter(NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping::class.java,
      emptySet(), "componentNameMapping")

  /**
   * 71 is 21 prefix characters, plus the 49-character type name, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcPromptPage").append(')')
    }

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcPromptPage {
    var uiStep: NextStep.Ui? = null
    var componentNameMapping:
        NextStep.GovernmentId.Pages.PassportNfcPromptPage.ComponentNameMapping? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for uiStep throws, while a later duplicate key simply overwrites the
        // earlier value.
        0 -> uiStep = uiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiStep",
            "uiStep", reader)
        1 -> componentNameMapping = nullableComponentNameMappingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched names leave selectName's position unchanged, so the name and its value are
          // skipped explicitly.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.Pages.PassportNfcPromptPage(
        uiStep = uiStep ?: throw Util.missingProperty("uiStep", "uiStep", reader),
        componentNameMapping = componentNameMapping
        )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.Pages.PassportNfcPromptPage?) {
      // Null pages are refused; callers needing JSON null must use nullSafe().
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("uiStep")
      uiAdapter.toJson(writer, value_.uiStep)
      writer.name("componentNameMapping")
      // componentNameMapping's name is emitted even when its value is null.
      nullableComponentNameMappingAdapter.toJson(writer, value_.componentNameMapping)
      writer.endObject()
    }
}
