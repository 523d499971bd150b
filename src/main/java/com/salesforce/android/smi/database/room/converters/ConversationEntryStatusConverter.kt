package com.salesforce.android.smi.database.room.converters

import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

/**
 * Room stores ConversationEntryStatus as its integer value and reads it back through fromValue, so
 * stored integers must keep meaning the same status.
 */
internal object ConversationEntryStatusConverter {

    /**
     * Type Converter - used to covert [Int] to its [ConversationEntryStatus]
     */
    @TypeConverter
    @JvmStatic
    fun intToStatus(value: Int): ConversationEntryStatus = ConversationEntryStatus.fromValue(value)

    /**
     * Type Converter - used to covert [ConversationEntryStatus] to its [Int]
     */
    @TypeConverter
    @JvmStatic
    fun statusToInt(status: ConversationEntryStatus): Int = status.value
}
