/*
 * Deletes the DatabaseMessage row with the entity's entryId and ignores all other fields.
 * MessageDao_Impl.delete runs it, and handle reports how many rows were removed.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter

import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage

import androidx.sqlite.SQLiteStatement

@Suppress("ktlint")
internal class MessageDeleteAdapter() : EntityDeleteOrUpdateAdapter<DatabaseMessage>() {
  protected override fun createQuery(): String =
      "DELETE FROM `DatabaseMessage` WHERE `entryId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
    statement.G0(1, entity.entryId)
  }
}
