package com.salesforce.android.smi.database.room.converters

import Kd.JsonAdapterFactory
import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A stored JSON null reads back as an empty map, so null and empty maps look the same once stored.
 */
internal object MapConverter {

    private val moshi: Moshi = Moshi.Builder()
        .add(JsonAdapterFactory())
        .build()

    /**
     * One adapter for Map<String, String> is built once and shared by both converters.
     */
    private val mapOfStringsAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
    )

    /**
     * Type Converter - used to covert a Map<String,String> to a single String
     */
    @TypeConverter
    @JvmStatic
    fun mapToString(map: Map<String, String>): String = mapOfStringsAdapter.toJson(map)

    /**
     * Type Converter - used to covert a single String to a Map<String,String>
     */
    @TypeConverter
    @JvmStatic
    fun stringToMap(data: String): Map<String, String> =
        mapOfStringsAdapter.fromJson(data) ?: emptyMap()
}
