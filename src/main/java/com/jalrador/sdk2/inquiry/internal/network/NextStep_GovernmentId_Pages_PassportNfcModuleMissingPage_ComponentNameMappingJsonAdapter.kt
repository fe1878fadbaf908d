/*
 * Converts JSON objects to and from the module-missing page's ComponentNameMapping, reading its
 * one confirmButton field through a shared nullable String adapter. The field is optional: when it
 * is absent or null, confirmButton stays null, so an empty object {} yields a mapping whose
 * confirmButton is null.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NextStep_GovernmentId_Pages_PassportNfcModuleMissingPage_ComponentNameMappingJsonAdapter(moshi: Moshi)
    : JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcModuleMissingPage.ComponentNameMapping>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("confirmButton")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "confirmButton")

  /**
   * Capacity 99 is 21 for the prefix, plus 77 for the nested type name, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(99) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcModuleMissingPage.ComponentNameMapping").append(')')
    }

  override
      fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcModuleMissingPage.ComponentNameMapping {
    var confirmButton: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If confirmButton appears more than once, the later value replaces the earlier one.
        0 -> confirmButton = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name is skipped first and then
          // its value, whether scalar or nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.Pages.PassportNfcModuleMissingPage.ComponentNameMapping(
        confirmButton = confirmButton
        )
  }

  override
      fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.Pages.PassportNfcModuleMissingPage.ComponentNameMapping?) {
      // Only a null mapping object is rejected; a null confirmButton inside it is passed on to the
      // nullable String adapter.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("confirmButton")
      nullableStringAdapter.toJson(writer, value_.confirmButton)
      writer.endObject()
    }
}
