/*
 * Maps ProgressIndicatorFormat.Text to a JSON object holding one required string, "text", using
 * Moshi's String adapter for the value. Other fields are skipped when reading, and fromJson throws
 * if "text" is absent or null. formatType is never read or written here.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProgressIndicatorFormat_TextJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressIndicatorFormat.Text>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ProgressIndicatorFormat.Text" + ')'

    override fun fromJson(reader: JsonReader): ProgressIndicatorFormat.Text {
        reader.beginObject()
        var text: String? = null
        while (reader.hasNext()) {
            // 0 means "text", and -1 means a name this adapter does not keep, so its value is
            // discarded.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Only null is rejected: {"text":null} throws, while {"text":""} yields an
                    // empty text.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // The missing-field check runs after endObject, so {} fails here instead of producing a
        // Text.
        return ProgressIndicatorFormat.Text(
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProgressIndicatorFormat.Text?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only "text" is emitted, because Text fixes formatType itself.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
