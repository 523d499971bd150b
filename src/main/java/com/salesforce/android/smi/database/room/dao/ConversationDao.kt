/*
 * Declares the conversation queries built on UpsertBaseDao. It offers a read by id, list reads
 * returned as a list, a Flow or a PagingSource, deletes by id or developer name, and partial
 * updates of the activity timestamp and the high watermarks. The list reads share the same filter
 * parameters. The companion holds their SQL, and the limited variant appends a LIMIT clause to the
 * shared base query.
 */
package com.salesforce.android.smi.database.room.dao

import kotlinx.coroutines.flow.Flow

import androidx.paging.PagingSource

import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationOutboundHighWatermarkUpdate

import java.util.UUID

public abstract class ConversationDao : UpsertBaseDao<DatabaseConversation>() {
  public abstract suspend fun read(conversationId: UUID): DatabaseConversationWithRelated?

  public abstract suspend fun readList(
    limit: Int,
    conversationId: UUID? = null,
    timestamp: Long = Long.MAX_VALUE,
    orderByActivityDescending: Boolean = false,
    isOlderThanTimestamp: Boolean = true,
  ): List<DatabaseConversationWithRelated>

  public abstract fun readListAsFlow(
    limit: Int,
    conversationId: UUID? = null,
    timestamp: Long = Long.MAX_VALUE,
    orderByActivityDescending: Boolean = false,
    isOlderThanTimestamp: Boolean = true,
  ): Flow<List<DatabaseConversationWithRelated>>

  /**
   * Takes no limit, because the PagingSource decides the page sizes itself.
   */
  public abstract fun readPagedList(
    conversationId: UUID? = null,
    timestamp: Long = Long.MAX_VALUE,
    orderByActivityDescending: Boolean = false,
    isOlderThanTimestamp: Boolean = true,
  ): PagingSource<Int, DatabaseConversationWithRelated>

  public abstract suspend fun delete(conversationId: UUID): Int

  public abstract suspend fun delete(developerName: String): Int

  public abstract suspend fun updateLastActivityTimestamp(
    conversationId: UUID,
    lastActivityTimestamp: Long,
  ): Int

  public abstract suspend
      fun updatePartial(conversationInboundHighWatermarkUpdate: ConversationInboundHighWatermarkUpdate):
      Int

  public abstract suspend
      fun updatePartial(conversationOutboundHighWatermarkUpdate: ConversationOutboundHighWatermarkUpdate):
      Int

  public companion object {
    /**
     * When isOlderThanTimestamp is true, rows with createdAt < timestamp are kept, and a null
     * createdAt counts as 0, so the default Long.MAX_VALUE keeps every row. A null conversationId
     * turns the second test into identifier = identifier. When orderByActivityDescending is false,
     * the first CASE is NULL for all rows, so the rows are sorted by createdAt DESC alone.
     */
    private const val CONVERSATIONS_LIST_QUERY: String =
        """
            SELECT * FROM DatabaseConversation
            WHERE
                CASE WHEN :isOlderThanTimestamp THEN IFNULL(createdAt, 0) < :timestamp
                    ELSE IFNULL(createdAt, 0) > :timestamp END
                AND CASE WHEN :conversationId IS NOT NULL THEN identifier = :conversationId
                    ELSE identifier = identifier END
            ORDER BY
                CASE WHEN :orderByActivityDescending THEN lastActivityTimestamp END DESC,
                createdAt DESC
        """

    /**
     * A limit of 0 becomes -1, which SQLite treats as no limit; a limit of 20 returns at most 20
     * rows.
     */
    private const val CONVERSATIONS_LIST_LIMIT_QUERY: String =
        """
            $CONVERSATIONS_LIST_QUERY
            LIMIT CASE WHEN :limit = 0 THEN -1
                ELSE :limit END
        """
  }
}
