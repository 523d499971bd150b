/*
 * Declares two suspending reads of DatabaseOptionItem rows on top of UpsertBaseDao: one returns
 * every row, the other returns a single row looked up by optionId.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:final-newline", "ktlint:standard:filename", "ktlint:standard:annotation", "ktlint:standard:string-template", "ktlint:standard:spacing-between-declarations-with-comments")
public abstract class OptionItemDao : UpsertBaseDao<DatabaseOptionItem>() {
  public abstract suspend fun readAll(): List<DatabaseOptionItem>

  public abstract suspend fun read(optionId: String): DatabaseOptionItem
}
