/*
 * Reads and writes the e-signature primary button styles container as a JSON object with one
 * recognized key, "base", holding a submit button component style. The nested style is read and
 * written by an adapter looked up once from the given Moshi instance when this adapter is built.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_ESignaturePrimaryButtonStylesContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.ESignaturePrimaryButtonStylesContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableButtonSubmitComponentStyleAdapter: JsonAdapter<ButtonSubmitComponentStyle?>
        = moshi.adapter(ButtonSubmitComponentStyle::class.java, emptySet(), "base")

    override fun toString(): String =
        "GeneratedJsonAdapter(AttributeStyles.ESignaturePrimaryButtonStylesContainer)"

    @Suppress("REDUNDANT_ELSE")
    override fun fromJson(reader: JsonReader): AttributeStyles.ESignaturePrimaryButtonStylesContainer {
        // Stays null if "base" is absent; unknown keys are dropped by the -1 branch without
        // affecting it.
        var base: ButtonSubmitComponentStyle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> base = nullableButtonSubmitComponentStyleAdapter.fromJson(reader)
                else -> {}
            }
        }
        // Consumes the closing brace so that a parent reader can continue with the token after
        // this object.
        reader.endObject()
        return AttributeStyles.ESignaturePrimaryButtonStylesContainer(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.ESignaturePrimaryButtonStylesContainer?) {
        // A null container is rejected rather than written, so callers holding a possibly null
        // value must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when base is null, and the nested adapter decides what value
        // follows it.
        writer.name("base")
        nullableButtonSubmitComponentStyleAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
