/*
 * Converts the component name mapping of a passport NFC scan page to and from JSON with Moshi's
 * streaming API. Its one field, confirmButton, is an optional string handled by a nullable String
 * adapter from Moshi. Neither direction has a required field, so an empty object reads back as a
 * mapping with confirmButton null.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_GovernmentId_Pages_PassportNfcScanPage_ComponentNameMappingJsonAdapter(moshi: Moshi) : JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping>() {
  private val options: JsonReader.Options = JsonReader.Options.of("confirmButton")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "confirmButton")

  /**
   * 90 is the exact length: 21 prefix characters, 68 of type name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(90) { append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping").append(')') }

  public override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping {
    var confirmButton: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
                // Null is accepted here, and a repeated name keeps the last value read.
                confirmButton = nullableStringAdapter.fromJson(reader)
            }
        -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // A miss in selectName leaves the name unread, so it is skipped before the value.
                reader.skipValue()
            }
      }
    }
    reader.endObject()

    // No missing-field check exists: an absent confirmButton stays null.
    return NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping(
        confirmButton = confirmButton
      )
  }

  public override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirmButton")
    // A null confirmButton is handed to the nullable adapter unchanged.
    nullableStringAdapter.toJson(writer, value_.confirmButton)
    writer.endObject()
  }
}
