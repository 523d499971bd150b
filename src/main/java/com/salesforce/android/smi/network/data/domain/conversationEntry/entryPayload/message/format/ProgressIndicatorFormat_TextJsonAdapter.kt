package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import Jd.c_2
import com.squareup.moshi.h_2
import com.squareup.moshi.k_2
import com.squareup.moshi.q_2
import com.squareup.moshi.t_2
import kotlin.collections.Z_2

internal class ProgressIndicatorFormat_TextJsonAdapter(moshi: t_2) : h_2<ProgressIndicatorFormat.Text>() {
    /**
     * Only "text" sets a field; formatType is not part of the JSON and comes from the class.
     */
    private val options: k_2.a_2 = k_2.a_2.a("text")

    private val stringAdapter: h_2<String> = moshi.f(String::class.java, Z_2.e(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ProgressIndicatorFormat.Text" + ')'

    override fun fromJson(reader: k_2): ProgressIndicatorFormat.Text {
        reader.P()
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.A(options)) {
                -1 -> {
                    reader.E()
                    reader.n0()
                }
                0 -> {
                    // An explicit null text fails here; if text appears twice, the last value
                    // wins.
                    text = stringAdapter.fromJson(reader) ?: throw c_2.x(
                        "text",
                        "text",
                        reader,
                    )
                }
            }
        }
        reader.Z()
        // A missing text fails here, so a Text is never built without one.
        return ProgressIndicatorFormat.Text(
            text = text ?: throw c_2.o("text", "text", reader),
        )
    }

    override fun toJson(writer: q_2, value_: ProgressIndicatorFormat.Text?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.C("text")
        stringAdapter.toJson(writer, value_.text)
        writer.u()
    }
}
