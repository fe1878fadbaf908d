/*
 * Converts the e-signature secondary button styles container to and from JSON, where the one
 * recognized key "base" carries a cancel button component style. fromJson expects an object and
 * skips unknown keys. toJson always emits a single object containing the "base" key. Both
 * directions delegate the nested style to one adapter fetched from Moshi at construction.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_ESignatureSecondaryButtonStylesContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.ESignatureSecondaryButtonStylesContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableButtonCancelComponentStyleAdapter: JsonAdapter<ButtonCancelComponentStyle?>
        = moshi.adapter(ButtonCancelComponentStyle::class.java, emptySet(), "base")

    override fun toString(): String =
        "GeneratedJsonAdapter(AttributeStyles.ESignatureSecondaryButtonStylesContainer)"

    @Suppress("REDUNDANT_ELSE")
    override fun fromJson(reader: JsonReader): AttributeStyles.ESignatureSecondaryButtonStylesContainer {
        var base: ButtonCancelComponentStyle? = null
        // Must run before hasNext. If the next token is not the start of an object, reading fails
        // here before any field is parsed.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, {"base": {...}, "x": 1} sets base from the first entry and discards
                // "x" through the -1 branch.
                0 -> base = nullableButtonCancelComponentStyleAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        return AttributeStyles.ESignatureSecondaryButtonStylesContainer(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.ESignatureSecondaryButtonStylesContainer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The object is always opened and closed around the single name and value pair, so the
        // writer stays balanced for any enclosing output.
        writer.beginObject()
        writer.name("base")
        nullableButtonCancelComponentStyleAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
