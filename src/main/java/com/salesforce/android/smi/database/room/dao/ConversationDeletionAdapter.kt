/*
 * Deletes a stored conversation by its key: Room reads the SQL from createQuery, then bind fills
 * its one placeholder.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseConversation

/**
 * @suppress
 */
internal class ConversationDeletionAdapter : EntityDeleteOrUpdateAdapter<DatabaseConversation>() {
    override fun createQuery(): String = "DELETE FROM `DatabaseConversation` WHERE `identifier` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
        // The UUID is bound as bytes, the form in which the other adapters store the identifier.
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
    }
}
