/*
 * Converts message format types to and from strings so Room can store them in one text column.
 * Reading tries five format-type enums in a fixed order and keeps the first match. Writing stores
 * each enum's name, except form-response types, which store scopedName. A stored value reads back
 * only if one of the five enumValueOfOrNull lookups accepts the string that was written.
 */
package com.salesforce.android.smi.database.room.converters

import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.ChoicesFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat.ChoicesResponseFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat.FormFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat.FormResponseFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.StaticContentFormatType

internal object FormatTypeConverter {

    /**
     * Type Converter - used to covert a string to its [MessageFormat.FormatType]
     */
    @TypeConverter
    @JvmStatic
    fun stringToType(value: String): MessageFormat.FormatType {
        // The order of this chain matters: if two enums share a constant name, the earlier lookup
        // wins. A name found in both StaticContentFormatType and ChoicesFormatType decodes as the
        // static-content type.
        val type = StaticContentFormatType.enumValueOfOrNull(value)
            ?: ChoicesFormatType.enumValueOfOrNull(value)
            ?: ChoicesResponseFormatType.enumValueOfOrNull(value)
            ?: FormFormatType.enumValueOfOrNull(value)
            ?: FormResponseFormatType.enumValueOfOrNull(value)

        // The return type is non-null, so an unknown string cannot become null. It throws instead,
        // and the exception propagates out of the Room read that is decoding the row.
        return type ?: throw Exception("Unsupported format type string: $value")
    }

    /**
     * Type Converter - used to covert a MessageFormat.FormatType to its string
     */
    @TypeConverter
    @JvmStatic
    fun typeToString(type: MessageFormat.FormatType): String = when (type) {
        is ChoicesFormatType -> type.name
        is ChoicesResponseFormatType -> type.name
        is StaticContentFormatType -> type.name
        is FormFormatType -> type.name
        is FormResponseFormatType -> type.scopedName
    }
}
