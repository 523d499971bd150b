package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter

import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage

import h4.d_2

@Suppress("ktlint")
internal class MessageDeleteAdapter() : EntityDeleteOrUpdateAdapter<DatabaseMessage>() {
  /**
   * Matches on entryId alone. No other field of the entity decides which row is removed.
   */
  protected override fun createQuery(): String =
      "DELETE FROM `DatabaseMessage` WHERE `entryId` = ?"

  protected override fun bind(statement: d_2, entity: DatabaseMessage) {
    statement.G0(1, entity.entryId)
  }
}
