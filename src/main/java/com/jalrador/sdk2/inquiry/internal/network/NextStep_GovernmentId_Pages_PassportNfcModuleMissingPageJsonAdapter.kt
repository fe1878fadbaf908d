/*
 * Converts JSON objects to and from PassportNfcModuleMissingPage values. The uiStep value goes to
 * the Moshi adapter for NextStep.Ui, and the componentNameMapping value goes to the adapter for
 * the nested mapping type. Both delegates are looked up once, when the adapter is built, and every
 * fromJson and toJson call reuses them. Reading accepts the fields in any order and builds the
 * page after the object closes; writing emits both fields in a fixed order.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NextStep_GovernmentId_Pages_PassportNfcModuleMissingPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcModuleMissingPage>() {
  /**
   * The index order must match the when branches in fromJson: selectName yields 0 for uiStep and 1
   * for componentNameMapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uiStep",
      "componentNameMapping")

  private val uiAdapter: JsonAdapter<NextStep.Ui> = moshi.adapter(NextStep.Ui::class.java,
      emptySet(), "uiStep")

  private val nullableComponentNameMappingAdapter:
      JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcModuleMissingPage.ComponentNameMapping?> =
      moshi.adapter(NextStep.GovernmentId.Pages.PassportNfcModuleMissingPage.ComponentNameMapping::class.java,
      emptySet(), "componentNameMapping")

  /**
   * Capacity 78 is exact: 21 characters of prefix, 56 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcModuleMissingPage").append(')')
    }

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcModuleMissingPage {
    var uiStep: NextStep.Ui? = null
    var componentNameMapping:
        NextStep.GovernmentId.Pages.PassportNfcModuleMissingPage.ComponentNameMapping? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for uiStep fails here, with the property name and the reader's
        // path.
        0 -> uiStep = uiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiStep", "uiStep",
            reader)
        1 -> componentNameMapping = nullableComponentNameMappingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On a miss, selectName consumes nothing, so the name and its whole value must both be
          // skipped before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent uiStep key is only detected here, after the object is closed; componentNameMapping
    // may stay null.
    return NextStep.GovernmentId.Pages.PassportNfcModuleMissingPage(
        uiStep =
            uiStep ?: throw Util.missingProperty("uiStep", "uiStep", reader),
        componentNameMapping = componentNameMapping
        )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.Pages.PassportNfcModuleMissingPage?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("uiStep")
      // Both names are always written, and a null mapping is handed to the nullable adapter rather
      // than being skipped here.
      uiAdapter.toJson(writer, value_.uiStep)
      writer.name("componentNameMapping")
      nullableComponentNameMappingAdapter.toJson(writer, value_.componentNameMapping)
      writer.endObject()
    }
}
