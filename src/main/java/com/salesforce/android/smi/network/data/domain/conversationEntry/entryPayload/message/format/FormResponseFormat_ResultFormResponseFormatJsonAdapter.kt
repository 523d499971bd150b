/*
 * Reads and writes ResultFormResponseFormat as a JSON object whose one required field, "result",
 * is delegated to Moshi's FormResult adapter. fromJson skips unknown names and throws if "result"
 * is null or absent. toJson refuses a null value and writes only "result".
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FormResponseFormat_ResultFormResponseFormatJsonAdapter(moshi: Moshi) : JsonAdapter<FormResponseFormat.ResultFormResponseFormat>() {
    /**
     * selectName returns index 0 for "result" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val formResultAdapter: JsonAdapter<FormResult> = moshi.adapter(FormResult::class.java, emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(" + "FormResponseFormat.ResultFormResponseFormat" + ')'

    override fun fromJson(reader: JsonReader): FormResponseFormat.ResultFormResponseFormat {
        reader.beginObject()
        var result: FormResult? = null
        // The loop runs until the object's closing brace. If "result" appears twice, the last
        // value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // {"result":null} throws here through unexpectedNull, which reports the
                    // reader's path.
                    result = formResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "result",
                        "result",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // {} or {"other":1} reaches this point with result still null and fails through
        // missingProperty.
        return FormResponseFormat.ResultFormResponseFormat(
            result = result ?: throw Util.missingProperty("result", "result", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormResponseFormat.ResultFormResponseFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        formResultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
