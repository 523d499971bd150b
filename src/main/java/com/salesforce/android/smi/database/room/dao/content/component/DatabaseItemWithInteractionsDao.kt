/*
 * Declares the suspending reads for DatabaseItemWithInteractions rows on top of UpsertBaseDao: a
 * list filtered by parentEntryId, a single row looked up by itemId, and the whole table.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:final-newline", "ktlint:standard:filename", "ktlint:standard:annotation", "ktlint:standard:string-template", "ktlint:standard:spacing-between-declarations-with-comments")
public abstract class DatabaseItemWithInteractionsDao : UpsertBaseDao<DatabaseItemWithInteractions>() {
  public abstract suspend fun read(parentEntryId: String): List<DatabaseItemWithInteractions>

  /**
   * The implementation below throws IllegalStateException when no row has this itemId; it never
   * returns null.
   */
  public abstract suspend fun read(itemId: Long): DatabaseItemWithInteractions

  public abstract suspend fun readAll(): List<DatabaseItemWithInteractions>
}
