/*
 * Declares the Room queries for conversation entries: reads by id, a read of every entry, paged
 * and limited reads around a timestamp cutoff, saves that replace rows, and in-place error and
 * status updates. The paged and list reads share one filter, entries of one conversation strictly
 * older or strictly newer than a timestamp, sorted newest first. Reads that return the WithRelated
 * type get their related rows attached by Room, while readConversationEntryWithId returns the bare
 * entry row.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

import kotlinx.coroutines.flow.Flow

import java.util.UUID

@Dao
internal abstract class ConversationEntryDao : BaseDao<DatabaseConversationEntry> {

    @Query("SELECT * FROM DatabaseConversationEntry WHERE entryId = :entryId")
    abstract suspend fun readConversationEntry(entryId: String): DatabaseConversationEntryWithRelated?

    @Query("SELECT * FROM DatabaseConversationEntry")
    abstract suspend fun readAllConversationEntries(): List<DatabaseConversationEntryWithRelated>

    /**
     * Returns only the entry row, with no related data, or null when no entry has that id.
     */
    @Query("""SELECT * FROM DatabaseConversationEntry WHERE entryId = :id""")
    abstract suspend fun readConversationEntryWithId(id: String): DatabaseConversationEntry?

    @Query(CONVERSATION_ENTRY_LIST_QUERY)
    abstract fun readPagedList(
        conversationId: UUID,
        timestamp: Long = Long.MAX_VALUE,
        isOlderThanTimestamp: Boolean = true,
    ): PagingSource<Int, DatabaseConversationEntryWithRelated>

    /**
     * REPLACE means a save whose key already exists overwrites the stored row instead of failing;
     * the Long is the row id of the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(entry: DatabaseConversationEntry): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(entries: List<DatabaseConversationEntry>): List<Long>

    companion object {

        // With readPagedList's defaults (Long.MAX_VALUE, older) this selects every entry of the
        // conversation below Long.MAX_VALUE. Both comparisons are strict, so an entry whose
        // timestamp equals the cutoff is excluded in either direction.
        private const val CONVERSATION_ENTRY_LIST_QUERY = """
            SELECT * FROM DatabaseConversationEntry
            WHERE conversationId = :conversationId
                AND CASE WHEN :isOlderThanTimestamp THEN timestamp < :timestamp
                    ELSE timestamp > :timestamp END
            ORDER BY timestamp DESC
        """

        // Appends a limit to the shared query; a limit of 0 becomes -1, which SQLite treats as no
        // limit, so 0 returns every match.
        private const val CONVERSATION_ENTRY_LIST_LIMIT_QUERY = """
            $CONVERSATION_ENTRY_LIST_QUERY
            LIMIT CASE WHEN :limit = 0 THEN -1
                ELSE :limit END
        """
    }

    /**
     * Returns the number of rows changed, so 0 means no entry had that id; errorCode may be
     * written as NULL.
     */
    @Query("UPDATE DatabaseConversationEntry SET `errorMessage` = :errorMessage, `errorCode` = :errorCode WHERE `entryId` = :entryId")
    abstract suspend fun updateError(entryId: String, errorMessage: String, errorCode: Int?): Int

    @Query("UPDATE DatabaseConversationEntry SET `status` = :status WHERE `entryId` = :entryId")
    abstract suspend fun updateStatus(entryId: String, status: ConversationEntryStatus): Int

    /**
     * Same filter and limit rule as the constants, written inline. With limit 20,
     * isOlderThanTimestamp false and 50 newer entries, the newest 20 come back, not the 20 closest
     * to the cutoff.
     */
    @Query("SELECT * FROM DatabaseConversationEntry WHERE conversationId = :conversationId AND CASE WHEN :isOlderThanTimestamp THEN timestamp < :timestamp ELSE timestamp > :timestamp END ORDER BY timestamp DESC LIMIT CASE WHEN :limit = 0 THEN -1 ELSE :limit END")
    abstract suspend fun readList(limit: Int, conversationId: UUID, timestamp: Long, isOlderThanTimestamp: Boolean = true): List<DatabaseConversationEntryWithRelated>

    /**
     * Flow version of readList: Room runs the query again and emits a new list when tables it
     * reads change.
     */
    @Query("SELECT * FROM DatabaseConversationEntry WHERE conversationId = :conversationId AND CASE WHEN :isOlderThanTimestamp THEN timestamp < :timestamp ELSE timestamp > :timestamp END ORDER BY timestamp DESC LIMIT CASE WHEN :limit = 0 THEN -1 ELSE :limit END")
    abstract fun readListAsFlow(limit: Int, conversationId: UUID, timestamp: Long, isOlderThanTimestamp: Boolean = true): Flow<List<DatabaseConversationEntryWithRelated>>

}
