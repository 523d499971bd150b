/*
 * Deletes the DatabaseEntries row that matches an entity's unitId and ignores its other fields.
 * EntriesDao_Impl.delete runs it, and handle reports how many rows were removed.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries

import androidx.sqlite.SQLiteStatement

@Suppress("ktlint")
internal class EntriesDeleteAdapter() : EntityDeleteOrUpdateAdapter<DatabaseEntries>() {
  protected override fun createQuery(): String =
      "DELETE FROM `DatabaseEntries` WHERE `unitId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseEntries) {
    statement.bindLong(1, entity.unitId)
  }
}
