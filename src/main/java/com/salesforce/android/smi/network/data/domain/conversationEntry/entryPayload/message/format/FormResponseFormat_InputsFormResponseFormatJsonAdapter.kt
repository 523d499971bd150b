/*
 * Converts InputsFormResponseFormat to and from a JSON object with a "formTitle" object and an
 * "inputValues" array, handing each value to a Moshi adapter obtained once at construction.
 * fromJson accepts the fields in any order and skips unknown names. It builds the result only
 * after the whole object is read, so both fields must be present and non-null. toJson writes both
 * fields in a fixed order and refuses a null value.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FormResponseFormat_InputsFormResponseFormatJsonAdapter(moshi: Moshi) : JsonAdapter<FormResponseFormat.InputsFormResponseFormat>() {
    /**
     * selectName matches names by position in this list: 0 is "formTitle", 1 is "inputValues", and
     * -1 is any other name. Reordering the list requires the same change to the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "inputValues")

    private val titleItemAdapter: JsonAdapter<TitleItem> = moshi.adapter(TitleItem::class.java, emptySet(), "formTitle")

    /**
     * The list type is built at runtime because the generic element type is erased, and Moshi
     * resolves the InputValue element adapter from it.
     */
    private val listOfInputValueAdapter: JsonAdapter<List<InputValue>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, InputValue::class.java), emptySet(), "inputValues")

    override fun toString(): String = "GeneratedJsonAdapter(" + "FormResponseFormat.InputsFormResponseFormat" + ')'

    override fun fromJson(reader: JsonReader): FormResponseFormat.InputsFormResponseFormat {
        reader.beginObject()
        var formTitle: TitleItem? = null
        var inputValues: List<InputValue>? = null
        // Example: {"extra":1,"inputValues":[],"formTitle":{...}} skips "extra" and then fills
        // both locals whatever the order. If a name repeats, the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value must be skipped so that the reader lands
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with the field name and reader path, so it
                    // is not mistaken for an absent field.
                    formTitle = titleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "formTitle",
                        "formTitle",
                        reader,
                    )
                }
                1 -> {
                    inputValues = listOfInputValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "inputValues",
                        "inputValues",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // A field that never appeared is detected only after endObject, and it fails through
        // missingProperty naming that field.
        return FormResponseFormat.InputsFormResponseFormat(
            formTitle = formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
            inputValues = inputValues ?: throw Util.missingProperty("inputValues", "inputValues", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormResponseFormat.InputsFormResponseFormat?) {
        // Null is refused rather than written as JSON null; a caller that needs null output wraps
        // this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formTitle")
        titleItemAdapter.toJson(writer, value_.formTitle)
        writer.name("inputValues")
        listOfInputValueAdapter.toJson(writer, value_.inputValues)
        writer.endObject()
    }
}
