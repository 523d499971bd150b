/*
 * Converts a ChoicesFormat.QuickRepliesFormat to and from a JSON object with the keys
 * "optionItems" and "text". The two value adapters are fetched from Moshi once, in the
 * constructor, and reused on every call. fromJson reads the keys in any order and hands each value
 * to its adapter. It then builds the object, throwing if either key was null or absent. toJson
 * writes both keys in a fixed order, and a null value must be wrapped with nullSafe() first.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChoicesFormat_QuickRepliesFormatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChoicesFormat.QuickRepliesFormat>() {
    /**
     * selectName returns the index of the matching name here, so "optionItems" gives 0 and "text"
     * gives 1. Reordering this list without changing the when branches would send each value to
     * the wrong variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("optionItems", "text")

    private val listOfTypedOptionItemAdapter: JsonAdapter<List<OptionItem.TypedOptionItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OptionItem.TypedOptionItem::class.java), emptySet(), "optionItems")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * The capacity matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 32 for
     * the type name and 1 for the closing parenthesis make 54.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ChoicesFormat.QuickRepliesFormat").append(')')
    }

    override fun fromJson(reader: JsonReader): ChoicesFormat.QuickRepliesFormat {
        var optionItems: List<OptionItem.TypedOptionItem>? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one. An explicit
                // JSON null throws at once instead of being treated as absent.
                0 -> optionItems = listOfTypedOptionItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("optionItems", "optionItems", reader)
                1 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The null checks run only after endObject, so a missing key is reported only after the
        // whole object has been read.
        return ChoicesFormat.QuickRepliesFormat(
                optionItems = optionItems ?: throw Util.missingProperty("optionItems", "optionItems", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChoicesFormat.QuickRepliesFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written in this order, whatever order they had in the JSON that was
        // read.
        writer.name("optionItems")
        listOfTypedOptionItemAdapter.toJson(writer, value_.optionItems)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
