/*
 * Converts a ChoicesResponseSelectionsFormat to and from a JSON object with the single key
 * "selectedOptions". The list adapter is fetched from Moshi once and reused on every call.
 * fromJson keeps the last value seen for that key, skips all other keys and throws if the key is
 * null or absent. toJson writes only that key, so the fixed formatType is never serialized. A null
 * value must be wrapped with nullSafe() before writing.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChoicesResponseFormat_ChoicesResponseSelectionsFormatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChoicesResponseFormat.ChoicesResponseSelectionsFormat>() {
    /**
     * "selectedOptions" is index 0, the only branch besides -1 for unknown names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selectedOptions")

    private val listOfSelectionsOptionItemAdapter: JsonAdapter<List<OptionItem.SelectionsOptionItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OptionItem.SelectionsOptionItem::class.java), emptySet(), "selectedOptions")

    /**
     * The capacity is 21 for "GeneratedJsonAdapter(", 53 for the type name and 1 for ")", giving
     * 75.
     */
    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("ChoicesResponseFormat.ChoicesResponseSelectionsFormat").append(')')
    }

    override fun fromJson(reader: JsonReader): ChoicesResponseFormat.ChoicesResponseSelectionsFormat {
        var selectedOptions: List<OptionItem.SelectionsOptionItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here. An empty array is accepted and yields an
                // empty list.
                0 -> selectedOptions = listOfSelectionsOptionItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("selectedOptions", "selectedOptions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "selectedOptions" key, such as {}, reaches this point with a null
        // variable and throws a missing-property error.
        return ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
                selectedOptions = selectedOptions ?: throw Util.missingProperty("selectedOptions", "selectedOptions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChoicesResponseFormat.ChoicesResponseSelectionsFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectedOptions")
        // The list adapter writes each item with the Moshi adapter registered for
        // SelectionsOptionItem.
        listOfSelectionsOptionItemAdapter.toJson(writer, value_.selectedOptions)
        writer.endObject()
    }
}
