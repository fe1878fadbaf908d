/*
 * Converts an e-signature fill color style to and from a JSON object whose only recognized key is
 * "base", holding a simple element color. Reading walks the keys and hands the "base" value to a
 * color adapter fetched once from the given Moshi instance. It skips every other key and builds
 * the style from what it found.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_ESignatureFillColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.ESignatureFillColorStyle>() {
    /**
     * selectName returns 0 for "base" and -1 for any other name, and those results drive the
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> =
        moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

    override fun toString(): String =
        "GeneratedJsonAdapter(AttributeStyles.ESignatureFillColorStyle)"

    @Suppress("REDUNDANT_ELSE")
    override fun fromJson(reader: JsonReader): AttributeStyles.ESignatureFillColorStyle {
        // Stays null when the object has no "base" key; if "base" appears twice, the last value
        // wins.
        var base: StyleElements.SimpleElementColor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped so that the reader lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        return AttributeStyles.ESignatureFillColorStyle(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.ESignatureFillColorStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableSimpleElementColorAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
