package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import Jd.c_2
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.h_2
import com.squareup.moshi.k_2
import com.squareup.moshi.q_2
import com.squareup.moshi.t_2
import com.squareup.moshi.x_2
import kotlin.collections.Z_2

internal class FormResponseFormat_InputsFormResponseFormatJsonAdapter(moshi: t_2) : h_2<FormResponseFormat.InputsFormResponseFormat>() {
    /**
     * Order here sets the branch numbers below: formTitle is 0, inputValues is 1.
     */
    private val options: k_2.a_2 = k_2.a_2.a("formTitle", "inputValues")

    private val titleItemAdapter: h_2<TitleItem> = moshi.f(TitleItem::class.java, Z_2.e(), "formTitle")

    private val listOfInputValueAdapter: h_2<List<InputValue>> = moshi.f(x_2.j(MutableList::class.java, InputValue::class.java), Z_2.e(), "inputValues")

    override fun toString(): String = "GeneratedJsonAdapter(" + "FormResponseFormat.InputsFormResponseFormat" + ')'

    override fun fromJson(reader: k_2): FormResponseFormat.InputsFormResponseFormat {
        reader.P()
        var formTitle: TitleItem? = null
        var inputValues: List<InputValue>? = null
        while (reader.hasNext()) {
            when (reader.A(options)) {
                -1 -> {
                    reader.E()
                    reader.n0()
                }
                0 -> {
                    // A value that is present but decodes to null fails at once. If the name
                    // repeats, the later value overwrites the earlier one, so the last one wins.
                    formTitle = titleItemAdapter.fromJson(reader) ?: throw c_2.x(
                        "formTitle",
                        "formTitle",
                        reader,
                    )
                }
                1 -> {
                    inputValues = listOfInputValueAdapter.fromJson(reader) ?: throw c_2.x(
                        "inputValues",
                        "inputValues",
                        reader,
                    )
                }
            }
        }
        reader.Z()
        // A field the loop never set fails here, so both fields are required even though the
        // locals start as null.
        return FormResponseFormat.InputsFormResponseFormat(
            formTitle = formTitle ?: throw c_2.o("formTitle", "formTitle", reader),
            inputValues = inputValues ?: throw c_2.o("inputValues", "inputValues", reader),
        )
    }

    override fun toJson(writer: q_2, value_: FormResponseFormat.InputsFormResponseFormat?) {
        // The parameter is nullable only to match the base signature; a null value always throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        // Output order is fixed, formTitle then inputValues, whatever order they were read in.
        writer.C("formTitle")
        titleItemAdapter.toJson(writer, value_.formTitle)
        writer.C("inputValues")
        listOfInputValueAdapter.toJson(writer, value_.inputValues)
        writer.u()
    }
}
