/*
 * Converts AttachmentsFormat to and from JSON with an optional "text" string and a required
 * "attachments" array of FileAsset, delegating each value to an adapter from Moshi. In fromJson,
 * text may be null or missing, while attachments must be present and non-null. Unknown names are
 * skipped. toJson writes both names on every call.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StaticContentFormat_AttachmentsFormatJsonAdapter(moshi: Moshi) :
    JsonAdapter<StaticContentFormat.AttachmentsFormat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "attachments")

    /**
     * Its result is stored without a null check, which sets text apart from attachments.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * The List type with FileAsset is built at runtime so Moshi can find the element adapter
     * despite type erasure.
     */
    private val listOfFileAssetAdapter: JsonAdapter<List<FileAsset>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, FileAsset::class.java), emptySet(), "attachments")

    override fun toString(): String = "GeneratedJsonAdapter(" + "StaticContentFormat.AttachmentsFormat" + ')'

    override fun fromJson(reader: JsonReader): StaticContentFormat.AttachmentsFormat {
        reader.beginObject()
        var text: String? = null
        var attachments: List<FileAsset>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Nothing checks for null here, so {"text":null} leaves text null, the same as
                    // omitting it.
                    text = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit null for attachments is an error, though an empty array [] is
                    // accepted.
                    attachments = listOfFileAssetAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attachments",
                        "attachments",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // {"text":"hi"} fails here because attachments is missing, while {"attachments":[]} yields
        // null text and an empty list.
        return StaticContentFormat.AttachmentsFormat(
            text = text,
            attachments = attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.AttachmentsFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        // A null text is written as "text":null, so the output always contains both names.
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("attachments")
        listOfFileAssetAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }
}
