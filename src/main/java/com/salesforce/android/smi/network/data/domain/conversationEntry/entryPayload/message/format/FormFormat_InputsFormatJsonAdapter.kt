/*
 * Converts a FormFormat.InputsFormat to and from a JSON object with the keys "formTitle",
 * "message" and "sections". Both title fields share one DefaultTitleItem adapter, and the sections
 * go through a list adapter, both fetched from Moshi at construction. fromJson fills three
 * nullable locals in whatever order the keys arrive and skips unknown keys. After the object
 * closes, any field still unset throws, so all three keys are required and none may be null.
 * toJson writes the three keys in fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormFormat_InputsFormatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FormFormat.InputsFormat>() {
    /**
     * The indices map to the when branches: "formTitle" is 0, "message" is 1 and "sections" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "message", "sections")

    /**
     * This one adapter serves both formTitle and message, because both properties have the same
     * type.
     */
    private val defaultTitleItemAdapter: JsonAdapter<TitleItem.DefaultTitleItem> =
            moshi.adapter(TitleItem.DefaultTitleItem::class.java, emptySet(), "formTitle")

    private val listOfInputSectionAdapter: JsonAdapter<List<InputSection>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InputSection::class.java), emptySet(), "sections")

    /**
     * 21 characters for the prefix, 23 for "FormFormat.InputsFormat" and 1 for ")" give a capacity
     * of 45.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FormFormat.InputsFormat").append(')')
    }

    override fun fromJson(reader: JsonReader): FormFormat.InputsFormat {
        var formTitle: TitleItem.DefaultTitleItem? = null
        var message: TitleItem.DefaultTitleItem? = null
        var sections: List<InputSection>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> formTitle = defaultTitleItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("formTitle", "formTitle", reader)
                // The message uses the same adapter as the title but keeps its own error names, so
                // a failure reports "message" and not "formTitle".
                1 -> message = defaultTitleItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                // A repeated "sections" key replaces the earlier list instead of appending to it.
                2 -> sections = listOfInputSectionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sections", "sections", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws in argument order, so an object lacking both formTitle and
        // sections reports formTitle first.
        return FormFormat.InputsFormat(
                formTitle = formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormFormat.InputsFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key order on output is always formTitle, message, sections, whatever the input order
        // was.
        writer.name("formTitle")
        defaultTitleItemAdapter.toJson(writer, value_.formTitle)
        writer.name("message")
        defaultTitleItemAdapter.toJson(writer, value_.message)
        writer.name("sections")
        listOfInputSectionAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }
}
