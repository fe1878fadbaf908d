/*
 * Converts a passport NFC start page to and from JSON with Moshi's streaming API. The page holds a
 * required uiStep and an optional componentNameMapping, each handled by an adapter fetched from
 * Moshi at construction. fromJson walks the object into two locals and builds the page once it is
 * closed, failing if uiStep was null or absent; toJson writes uiStep then componentNameMapping.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_GovernmentId_Pages_PassportNfcStartPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcStartPage>() {
    /**
     * Index 0 is uiStep and index 1 componentNameMapping; fromJson's branches depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uiStep", "componentNameMapping")

    private val uiAdapter: JsonAdapter<NextStep.Ui> =
            moshi.adapter<NextStep.Ui>(NextStep.Ui::class.java, emptySet(), "uiStep")

    private val nullableComponentNameMappingAdapter: JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcStartPage.ComponentNameMapping?> =
            moshi.adapter(NextStep.GovernmentId.Pages.PassportNfcStartPage.ComponentNameMapping::class.java,
            emptySet(), "componentNameMapping")

    public override fun toString(): String {
        // 70 is the exact length: 21 prefix characters, 48 of type name and 1 closing parenthesis.
        return buildString(70) {
                append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcStartPage").append(')')
            }
    }

    public override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcStartPage {
        var uiStep: NextStep.Ui? = null
        var componentNameMapping: NextStep.GovernmentId.Pages.PassportNfcStartPage.ComponentNameMapping? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                        // A JSON null uiStep fails here; a repeated name keeps the later value.
                        uiStep = uiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiStep", "uiStep", reader)
                    }
                // Null and absence both leave componentNameMapping null, since this branch has no
                // check.
                1 -> componentNameMapping = nullableComponentNameMappingAdapter.fromJson(reader)
                -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // A miss in selectName leaves the name unread, so it is skipped before
                        // skipValue drops the value.
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()

        // The missing-uiStep check runs after endObject, so it fires only once the whole object
        // has been read.
        return NextStep.GovernmentId.Pages.PassportNfcStartPage(
                uiStep = uiStep ?: throw Util.missingProperty("uiStep", "uiStep", reader),
                componentNameMapping = componentNameMapping
            )
    }

    public override fun toJson(writer: JsonWriter,
            value_: NextStep.GovernmentId.Pages.PassportNfcStartPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uiStep")
        uiAdapter.toJson(writer, value_.uiStep)
        writer.name("componentNameMapping")
        // The mapping is passed on unchanged, null included.
        nullableComponentNameMappingAdapter.toJson(writer, value_.componentNameMapping)
        writer.endObject()
    }
}
