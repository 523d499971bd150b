package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import Jd.c_2
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.squareup.moshi.h_2
import com.squareup.moshi.k_2
import com.squareup.moshi.q_2
import com.squareup.moshi.t_2
import kotlin.collections.Z_2

internal class FormResponseFormat_ResultFormResponseFormatJsonAdapter(moshi: t_2) : h_2<FormResponseFormat.ResultFormResponseFormat>() {
    /**
     * The single entry matches branch 0 below, which is the only branch that sets result.
     */
    private val options: k_2.a_2 = k_2.a_2.a("result")

    private val formResultAdapter: h_2<FormResult> = moshi.f(FormResult::class.java, Z_2.e(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(" + "FormResponseFormat.ResultFormResponseFormat" + ')'

    override fun fromJson(reader: k_2): FormResponseFormat.ResultFormResponseFormat {
        reader.P()
        var result: FormResult? = null
        while (reader.hasNext()) {
            when (reader.A(options)) {
                -1 -> {
                    reader.E()
                    reader.n0()
                }
                0 -> {
                    // An explicit null fails here; a repeated result keeps the last value.
                    result = formResultAdapter.fromJson(reader) ?: throw c_2.x(
                        "result",
                        "result",
                        reader,
                    )
                }
            }
        }
        reader.Z()
        return FormResponseFormat.ResultFormResponseFormat(
            result = result ?: throw c_2.o("result", "result", reader),
        )
    }

    override fun toJson(writer: q_2, value_: FormResponseFormat.ResultFormResponseFormat?) {
        // Null input always throws; only a non-null value is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.C("result")
        formResultAdapter.toJson(writer, value_.result)
        writer.u()
    }
}
