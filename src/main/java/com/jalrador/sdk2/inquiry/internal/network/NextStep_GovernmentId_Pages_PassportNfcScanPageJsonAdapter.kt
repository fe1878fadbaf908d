/*
 * Converts a passport NFC scan page to and from JSON with Moshi's streaming API. The page carries
 * a required uiStep and an optional componentNameMapping. Each is delegated to its own adapter
 * obtained from Moshi at construction. fromJson fills two locals while walking the object, then
 * checks uiStep and builds the page; toJson writes both names in the same order.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_GovernmentId_Pages_PassportNfcScanPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcScanPage>() {
    /**
     * selectName returns the position of a matched name here, so index 0 must stay uiStep and
     * index 1 componentNameMapping to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uiStep", "componentNameMapping")

    private val uiAdapter: JsonAdapter<NextStep.Ui> =
            moshi.adapter<NextStep.Ui>(NextStep.Ui::class.java, emptySet(), "uiStep")

    private val nullableComponentNameMappingAdapter: JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping?> =
            moshi.adapter(NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping::class.java,
            emptySet(), "componentNameMapping")

    public override fun toString(): String {
        // 69 is the exact length: 21 prefix characters, 47 of type name and 1 closing parenthesis.
        return buildString(69) {
                append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcScanPage").append(')')
            }
    }

    public override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcScanPage {
        var uiStep: NextStep.Ui? = null
        var componentNameMapping: NextStep.GovernmentId.Pages.PassportNfcScanPage.ComponentNameMapping? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                        uiStep = uiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiStep", "uiStep", reader)
                    }
                // No null check on this branch: a JSON null or an absent field both leave
                // componentNameMapping null.
                1 -> componentNameMapping = nullableComponentNameMappingAdapter.fromJson(reader)
                -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // The name must be skipped before the value because a miss in selectName
                        // leaves the name unread.
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()

        // Only uiStep is required; the page is built after endObject, so a missing uiStep surfaces
        // once the whole object is read.
        return NextStep.GovernmentId.Pages.PassportNfcScanPage(
                uiStep = uiStep ?: throw Util.missingProperty("uiStep", "uiStep", reader),
                componentNameMapping = componentNameMapping
            )
    }

    public override fun toJson(writer: JsonWriter,
            value_: NextStep.GovernmentId.Pages.PassportNfcScanPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uiStep")
        uiAdapter.toJson(writer, value_.uiStep)
        writer.name("componentNameMapping")
        // The mapping is passed on as is, null included, so the nested adapter decides what a null
        // produces.
        nullableComponentNameMappingAdapter.toJson(writer, value_.componentNameMapping)
        writer.endObject()
    }
}
