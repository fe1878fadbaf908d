/*
 * Converts a passport NFC scan-ready page to and from JSON with Moshi's streaming API. A required
 * uiStep and an optional componentNameMapping are each delegated to an adapter fetched from Moshi
 * when the adapter is built. fromJson gathers both into locals, rejects a null or missing uiStep,
 * and builds the page after the object closes; toJson writes uiStep then componentNameMapping.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_GovernmentId_Pages_PassportNfcScanReadyPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcScanReadyPage>() {
    /**
     * The order of names fixes the indexes returned by selectName: 0 for uiStep, 1 for
     * componentNameMapping, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uiStep", "componentNameMapping")

    private val uiAdapter: JsonAdapter<NextStep.Ui> =
            moshi.adapter<NextStep.Ui>(NextStep.Ui::class.java, emptySet(), "uiStep")

    private val nullableComponentNameMappingAdapter: JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcScanReadyPage.ComponentNameMapping?> =
            moshi.adapter(NextStep.GovernmentId.Pages.PassportNfcScanReadyPage.ComponentNameMapping::class.java,
            emptySet(), "componentNameMapping")

    public override fun toString(): String {
        // 74 is the exact length: 21 prefix characters, 52 of type name and 1 closing parenthesis.
        return buildString(74) {
                append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcScanReadyPage").append(')')
            }
    }

    public override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcScanReadyPage {
        var uiStep: NextStep.Ui? = null
        var componentNameMapping: NextStep.GovernmentId.Pages.PassportNfcScanReadyPage.ComponentNameMapping? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                        uiStep = uiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiStep", "uiStep", reader)
                    }
                // The nullable adapter lets a JSON null through, so null and absence end the same
                // way.
                1 -> componentNameMapping = nullableComponentNameMappingAdapter.fromJson(reader)
                -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Skipping the name first is needed because selectName does not consume a
                        // name it fails to match.
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()

        // Only uiStep is checked; the check runs after endObject, once every field has been read.
        return NextStep.GovernmentId.Pages.PassportNfcScanReadyPage(
                uiStep = uiStep ?: throw Util.missingProperty("uiStep", "uiStep", reader),
                componentNameMapping = componentNameMapping
            )
    }

    public override fun toJson(writer: JsonWriter,
            value_: NextStep.GovernmentId.Pages.PassportNfcScanReadyPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uiStep")
        uiAdapter.toJson(writer, value_.uiStep)
        writer.name("componentNameMapping")
        // A null mapping is passed to the nested adapter as is.
        nullableComponentNameMappingAdapter.toJson(writer, value_.componentNameMapping)
        writer.endObject()
    }
}
