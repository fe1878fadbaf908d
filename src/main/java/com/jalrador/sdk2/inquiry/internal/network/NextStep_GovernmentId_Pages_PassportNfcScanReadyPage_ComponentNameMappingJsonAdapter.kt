/*
 * Converts the component name mapping of a passport NFC scan-ready page to and from JSON with
 * Moshi's streaming API. Its only field, cancelButton, is an optional string read and written by a
 * nullable String adapter from Moshi. Nothing is required, so an empty object yields a mapping
 * whose cancelButton is null.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_GovernmentId_Pages_PassportNfcScanReadyPage_ComponentNameMappingJsonAdapter(moshi: Moshi) : JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcScanReadyPage.ComponentNameMapping>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cancelButton")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "cancelButton")

  /**
   * 95 is the exact length: 21 prefix characters, 73 of type name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(95) { append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcScanReadyPage.ComponentNameMapping").append(')') }

  public override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcScanReadyPage.ComponentNameMapping {
    var cancelButton: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
                // A JSON null is kept as null, and when the name repeats the last value read wins.
                cancelButton = nullableStringAdapter.fromJson(reader)
            }
        -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // selectName leaves an unmatched name unread, so it is skipped before its value.
                reader.skipValue()
            }
      }
    }
    reader.endObject()

    // No check for a missing field: cancelButton simply stays null.
    return NextStep.GovernmentId.Pages.PassportNfcScanReadyPage.ComponentNameMapping(
        cancelButton = cancelButton
      )
  }

  public override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.Pages.PassportNfcScanReadyPage.ComponentNameMapping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cancelButton")
    // A null cancelButton goes to the nullable adapter unchanged.
    nullableStringAdapter.toJson(writer, value_.cancelButton)
    writer.endObject()
  }
}
