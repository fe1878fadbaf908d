/*
 * Converts the component name mapping of an upload-options dialog between JSON objects and
 * ComponentNameMapping values using Moshi, covering four optional button strings. Reading matches
 * each key against a fixed options table and collects values in local variables before building
 * the object. Writing emits all four keys in a fixed order. Both directions pass every value
 * through one shared nullable String adapter.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NextStep_Document_Pages_UploadOptionsDialog_ComponentNameMappingJsonAdapter(moshi: Moshi) : JsonAdapter<NextStep.Document.Pages.UploadOptionsDialog.ComponentNameMapping>() {
    /**
     * Order matters: selectName returns the index in this list, so indices 0 to 3 must line up
     * with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buttonFilePicker",
        "buttonPhotoLibrary", "buttonCamera", "buttonCancel")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "buttonFilePicker")

    override fun toString(): String = "GeneratedJsonAdapter(${"NextStep.Document.Pages.UploadOptionsDialog.ComponentNameMapping"})"

    override fun fromJson(reader: JsonReader):
        NextStep.Document.Pages.UploadOptionsDialog.ComponentNameMapping {
        var buttonFilePicker: String? = null
        var buttonPhotoLibrary: String? = null
        var buttonCamera: String? = null
        var buttonCancel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // A key not in options returns -1 and is skipped along with its value; a repeated key
          // overwrites the earlier value; a missing key leaves that field null.
          when (reader.selectName(options)) {
            0 -> buttonFilePicker = nullableStringAdapter.fromJson(reader)
            1 -> buttonPhotoLibrary = nullableStringAdapter.fromJson(reader)
            2 -> buttonCamera = nullableStringAdapter.fromJson(reader)
            3 -> buttonCancel = nullableStringAdapter.fromJson(reader)
            -1 -> {
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // No field is required, so an empty object {} yields a mapping whose four properties are
        // all null.
        return NextStep.Document.Pages.UploadOptionsDialog.ComponentNameMapping(
            buttonFilePicker = buttonFilePicker,
            buttonPhotoLibrary = buttonPhotoLibrary,
            buttonCamera = buttonCamera,
            buttonCancel = buttonCancel,
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: NextStep.Document.Pages.UploadOptionsDialog.ComponentNameMapping?) {
        // Only a null mapping is rejected; null field values are handed to the nullable adapter
        // below.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttonFilePicker")
        nullableStringAdapter.toJson(writer, value_.buttonFilePicker)
        writer.name("buttonPhotoLibrary")
        nullableStringAdapter.toJson(writer, value_.buttonPhotoLibrary)
        writer.name("buttonCamera")
        nullableStringAdapter.toJson(writer, value_.buttonCamera)
        writer.name("buttonCancel")
        nullableStringAdapter.toJson(writer, value_.buttonCancel)
        writer.endObject()
    }
}
