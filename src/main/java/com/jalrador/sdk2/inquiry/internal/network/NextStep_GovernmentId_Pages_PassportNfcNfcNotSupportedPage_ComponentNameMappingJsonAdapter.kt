/*
 * Converts JSON objects to and from the not-supported page's ComponentNameMapping, which has the
 * single optional String confirmButton. Absent keys, null values and an empty object all leave
 * confirmButton null, while unknown keys are skipped.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NextStep_GovernmentId_Pages_PassportNfcNfcNotSupportedPage_ComponentNameMappingJsonAdapter(moshi: Moshi)
    : JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage.ComponentNameMapping>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("confirmButton")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "confirmButton")

  /**
   * 101 is 21 for the prefix, plus 79 for the type name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(101) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage.ComponentNameMapping").append(')')
    }

  override
      fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage.ComponentNameMapping {
    var confirmButton: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The last confirmButton key in the object wins.
        0 -> confirmButton = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed, because a failed selectName does not advance past the name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage.ComponentNameMapping(
        confirmButton = confirmButton
        )
  }

  override
      fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.Pages.PassportNfcNfcNotSupportedPage.ComponentNameMapping?)
      {
      // A null mapping cannot be written by this adapter, but a null confirmButton can.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("confirmButton")
      nullableStringAdapter.toJson(writer, value_.confirmButton)
      writer.endObject()
    }
}
