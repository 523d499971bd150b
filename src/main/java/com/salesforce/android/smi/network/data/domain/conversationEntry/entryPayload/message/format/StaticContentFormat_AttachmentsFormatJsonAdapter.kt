package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import Jd.c_2
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.squareup.moshi.h_2
import com.squareup.moshi.k_2
import com.squareup.moshi.q_2
import com.squareup.moshi.t_2
import com.squareup.moshi.x_2
import kotlin.collections.Z_2

internal class StaticContentFormat_AttachmentsFormatJsonAdapter(moshi: t_2) :
    h_2<StaticContentFormat.AttachmentsFormat>() {
    /**
     * text is 0 and attachments is 1 in the branches below; keep the two in the same order.
     */
    private val options: k_2.a_2 = k_2.a_2.a("text", "attachments")

    private val nullableStringAdapter: h_2<String?> = moshi.f(String::class.java, Z_2.e(), "text")

    private val listOfFileAssetAdapter: h_2<List<FileAsset>> = moshi.f(x_2.j(MutableList::class.java, FileAsset::class.java), Z_2.e(), "attachments")

    override fun toString(): String = "GeneratedJsonAdapter(" + "StaticContentFormat.AttachmentsFormat" + ')'

    override fun fromJson(reader: k_2): StaticContentFormat.AttachmentsFormat {
        reader.P()
        var text: String? = null
        var attachments: List<FileAsset>? = null
        while (reader.hasNext()) {
            when (reader.A(options)) {
                -1 -> {
                    reader.E()
                    reader.n0()
                }
                0 -> {
                    // text is optional: an explicit null is kept as null instead of failing,
                    // unlike attachments.
                    text = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    attachments = listOfFileAssetAdapter.fromJson(reader) ?: throw c_2.x(
                        "attachments",
                        "attachments",
                        reader,
                    )
                }
            }
        }
        reader.Z()
        // Only attachments is required; a missing text just stays null.
        return StaticContentFormat.AttachmentsFormat(
            text = text,
            attachments = attachments ?: throw c_2.o("attachments", "attachments", reader),
        )
    }

    override fun toJson(writer: q_2, value_: StaticContentFormat.AttachmentsFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.C("text")
        // text goes through the nullable adapter, so a null text is handed to it rather than
        // rejected.
        nullableStringAdapter.toJson(writer, value_.text)
        writer.C("attachments")
        listOfFileAssetAdapter.toJson(writer, value_.attachments)
        writer.u()
    }
}
