/*
 * Converts JSON objects to and from PassportNfcNfcNotSupportedPage values. The required uiStep
 * goes to the NextStep.Ui adapter, and the optional componentNameMapping goes to the adapter for
 * this page's own nested mapping type. Both delegates come from the Moshi instance once, at
 * construction, and every call shares them. fromJson gathers the fields in any key order before
 * building the page, and toJson writes them back in the order uiStep, then componentNameMapping.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NextStep_GovernmentId_Pages_PassportNfcNfcNotSupportedPageJsonAdapter(moshi: Moshi)
    : JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage>() {
  /**
   * Position in this list is the index that selectName returns, so reordering it would swap the
   * meaning of the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uiStep", "componentNameMapping")

  private val uiAdapter: JsonAdapter<NextStep.Ui> = moshi.adapter(NextStep.Ui::class.java,
      emptySet(), "uiStep")

  private val nullableComponentNameMappingAdapter:
      JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage.ComponentNameMapping?> =
      moshi.adapter(NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage.ComponentNameMapping::class.java,
      emptySet(), "componentNameMapping")

  /**
   * 80 is the exact length: a 21-character prefix, a 58-character type name and a closing
   * parenthesis.
   */
  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage").append(')')
    }

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage {
    var uiStep: NextStep.Ui? = null
    var componentNameMapping:
        NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage.ComponentNameMapping? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for uiStep is rejected immediately instead of being stored.
        0 -> uiStep = uiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiStep", "uiStep",
            reader)
        // A null here is kept; duplicate keys leave only the last value.
        1 -> componentNameMapping = nullableComponentNameMappingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped along with their values, so extra server fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage(
        uiStep = uiStep ?: throw Util.missingProperty("uiStep", "uiStep", reader),
        componentNameMapping = componentNameMapping
        )
  }

  override
      fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage?) {
      // A null page throws instead of writing JSON null; the message points callers to nullSafe().
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("uiStep")
      uiAdapter.toJson(writer, value_.uiStep)
      writer.name("componentNameMapping")
      // The name is written even when the mapping is null.
      nullableComponentNameMappingAdapter.toJson(writer, value_.componentNameMapping)
      writer.endObject()
    }
}
