/*
 * Converts a JSON object with the keys fieldKeyNfcPassport, skipMrzScanScreen and required into a
 * NextStep.GovernmentId.NfcPassport and back. The value of each key is handed to a Moshi adapter
 * that is looked up once in the constructor. Reading fills three locals in whatever order the keys
 * arrive and builds the object only after the closing brace. Writing emits the three keys in a
 * fixed order.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_GovernmentId_NfcPassportJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.NfcPassport>() {
  /**
   * selectName returns a name's index in this list, so the when branches in fromJson must keep the
   * same order. Reordering the names here would read values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fieldKeyNfcPassport",
      "skipMrzScanScreen", "required")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fieldKeyNfcPassport")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "skipMrzScanScreen")

  private val nullablePassportNfcOptionAdapter: JsonAdapter<NextStep.GovernmentId.PassportNfcOption?> =
      moshi.adapter(NextStep.GovernmentId.PassportNfcOption::class.java, emptySet(), "required")

  /**
   * 55 is the exact length of the result: 21 characters for the prefix, 33 for the type name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.NfcPassport").append(')') }

  public override fun fromJson(reader: JsonReader): NextStep.GovernmentId.NfcPassport {
    // All three locals start as null, so a key missing from the JSON leaves that field null
    // instead of failing.
    var fieldKeyNfcPassport: String? = null
    var skipMrzScanScreen: Boolean? = null
    var required: NextStep.GovernmentId.PassportNfcOption? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> fieldKeyNfcPassport = nullableStringAdapter.fromJson(reader)
        1 -> skipMrzScanScreen = nullableBooleanAdapter.fromJson(reader)
        2 -> required = nullablePassportNfcOptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes only the key, and skipValue drops the whole value, including nested
          // objects, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.NfcPassport(
        fieldKeyNfcPassport = fieldKeyNfcPassport,
        skipMrzScanScreen = skipMrzScanScreen,
        required = required
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.NfcPassport?) {
    if (value_ == null) {
      // A null value is rejected here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each of the three names is written even when its value is null; how a null value appears
    // depends on the delegate adapter.
    writer.name("fieldKeyNfcPassport")
    nullableStringAdapter.toJson(writer, value_.fieldKeyNfcPassport)
    writer.name("skipMrzScanScreen")
    nullableBooleanAdapter.toJson(writer, value_.skipMrzScanScreen)
    writer.name("required")
    nullablePassportNfcOptionAdapter.toJson(writer, value_.required)
    writer.endObject()
  }
}
