/*
 * Converts BusinessHours to and from a JSON object with two numeric fields, startTime and endTime.
 * Reading matches each key against a prebuilt options table by index, skips unknown keys, and
 * throws if either field is null or absent. Writing rejects a null value and emits both fields in
 * a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BusinessHoursJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BusinessHours>() {

    /**
     * The order of names here sets the indexes used in fromJson: 0 is startTime and 1 is endTime.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("startTime", "endTime")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "startTime"
    )

    override fun toJson(writer: JsonWriter, value: BusinessHours?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("startTime")
        longAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value.endTime)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BusinessHours {
        var startTime: Long? = null
        var endTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startTime",
                    "startTime",
                    reader
                )
                1 -> endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endTime",
                    "endTime",
                    reader
                )
                -1 -> {
                    // An unknown key such as "zone" is skipped together with its value, so parsing
                    // continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are found only here, after the whole object is read, so an object with
        // only startTime fails on endTime.
        return BusinessHours(
            startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader)
        )
    }

    override fun toString(): String = StringBuilder(35)
        .append("GeneratedJsonAdapter(")
        .append("BusinessHours")
        .append(')')
        .toString()
}
