/*
 * Converts a passport NFC scan-complete page to and from JSON with Moshi's streaming API. Its
 * single required field, uiStep, is read and written through a NextStep.Ui adapter fetched once
 * from Moshi at construction. fromJson collects the field while walking the object and builds the
 * page only after the object is closed.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_GovernmentId_Pages_PassportNfcScanCompletePageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcScanCompletePage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uiStep")

    private val uiAdapter: JsonAdapter<NextStep.Ui> =
            moshi.adapter<NextStep.Ui>(NextStep.Ui::class.java, emptySet(), "uiStep")

    public override fun toString(): String {
        // 77 is the exact output length: 21 characters of prefix, 55 of type name and 1 closing
        // parenthesis.
        return buildString(77) {
                append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Pages.PassportNfcScanCompletePage").append(')')
            }
    }

    public override
            fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcScanCompletePage {
        var uiStep: NextStep.Ui? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                        // A JSON null for uiStep fails at once instead of leaving the local null;
                        // if the name appears twice, the later value wins.
                        uiStep = uiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiStep", "uiStep", reader)
                    }
                -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // selectName consumes nothing on a miss, so the name is skipped first and
                        // skipValue then discards the whole value, nested objects and arrays
                        // included.
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()

        // An absent uiStep is reported only here, after the whole object has been consumed, so
        // unknown fields never hide a missing one.
        return NextStep.GovernmentId.Pages.PassportNfcScanCompletePage(
                uiStep = uiStep ?: throw Util.missingProperty("uiStep", "uiStep", reader)
            )
    }

    public override
            fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.Pages.PassportNfcScanCompletePage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uiStep")
        uiAdapter.toJson(writer, value_.uiStep)
        writer.endObject()
    }
}
