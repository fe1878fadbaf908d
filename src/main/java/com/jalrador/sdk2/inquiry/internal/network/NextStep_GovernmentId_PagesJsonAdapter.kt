/*
 * Reads and writes NextStep.GovernmentId.Pages, whose only JSON key, passportNfc, is handed to the
 * adapter for Pages.PassportNfc fetched in the constructor. fromJson ignores other keys and leaves
 * passportNfc null when the key is absent. toJson writes the key even when its value is null.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_GovernmentId_PagesJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages>() {
  private val options: JsonReader.Options = JsonReader.Options.of("passportNfc")

  private val nullablePassportNfcAdapter: JsonAdapter<NextStep.GovernmentId.Pages.PassportNfc?> =
      moshi.adapter(NextStep.GovernmentId.Pages.PassportNfc::class.java, emptySet(), "passportNfc")

  /**
   * 49 is the length of the result: 21 characters for the prefix, 27 for the type name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages").append(')') }

  public override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages {
    var passportNfc: NextStep.GovernmentId.Pages.PassportNfc? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 exists in options, so every other key reaches the -1 branch, and a repeated
      // passportNfc key keeps its last value.
      when (reader.selectName(options)) {
        0 -> passportNfc = nullablePassportNfcAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.Pages(
        passportNfc = passportNfc
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.Pages?) {
    // A null Pages is refused instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passportNfc")
    nullablePassportNfcAdapter.toJson(writer, value_.passportNfc)
    writer.endObject()
  }
}
