/*
 * Converts PassportNfcConfirmDetailsPage values to and from JSON objects with the keys uiStep and
 * componentNameMapping. Each value is handled by an adapter taken from the Moshi instance when
 * this adapter is constructed. Reading collects both fields into locals in whatever order the keys
 * arrive and skips unknown keys. The page is built only after the object closes, so a missing
 * uiStep is reported at that point. Writing emits both fields in a fixed order.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_GovernmentId_Pages_PassportNfcConfirmDetailsPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcConfirmDetailsPage>() {
  /**
   * selectName returns index 0 for uiStep and 1 for componentNameMapping from this order, so
   * reordering these strings changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uiStep", "componentNameMapping")

  private val uiAdapter: JsonAdapter<NextStep.Ui> = moshi.adapter(NextStep.Ui::class.java, emptySet(), "uiStep")

  private val nullableComponentNameMappingAdapter: JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcConfirmDetailsPage.ComponentNameMapping?> = moshi.adapter(NextStep.GovernmentId.Pages.PassportNfcConfirmDetailsPage.ComponentNameMapping::class.java, emptySet(), "componentNameMapping")

  public override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcConfirmDetailsPage").append(')')
  }

  public override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcConfirmDetailsPage {
    var uiStep: NextStep.Ui? = null
    var componentNameMapping: NextStep.GovernmentId.Pages.PassportNfcConfirmDetailsPage.ComponentNameMapping? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for uiStep fails immediately, while componentNameMapping accepts
        // null.
        0 -> uiStep = this.uiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiStep", "uiStep", reader)
        1 -> componentNameMapping = this.nullableComponentNameMappingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If uiStep is still null here, the key never appeared, so the error is a missing property
    // rather than an unexpected null.
    return NextStep.GovernmentId.Pages.PassportNfcConfirmDetailsPage(
        uiStep = uiStep ?: throw Util.missingProperty("uiStep", "uiStep", reader),
        componentNameMapping = componentNameMapping
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.Pages.PassportNfcConfirmDetailsPage?) {
    // Because null is rejected, callers must wrap this adapter with nullSafe to read or write
    // nullable page values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("uiStep")
    this.uiAdapter.toJson(writer, value_.uiStep)
    writer.name("componentNameMapping")
    this.nullableComponentNameMappingAdapter.toJson(writer, value_.componentNameMapping)
    writer.endObject()
  }
}
