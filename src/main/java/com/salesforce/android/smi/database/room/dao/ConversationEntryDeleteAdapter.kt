/*
 * Builds the single-row delete statement for a DatabaseConversationEntry: the query matches rows
 * on entryId alone, and bind supplies the entity's entryId for its one placeholder.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter

import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry

import androidx.sqlite.SQLiteStatement

internal class ConversationEntryDeleteAdapter() : EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>() {
    protected override fun createQuery(): String = "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
        statement.G0(1, entity.entryId)
    }
}
