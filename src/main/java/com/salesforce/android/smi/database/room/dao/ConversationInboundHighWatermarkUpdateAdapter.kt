/*
 * Sets a conversation's inbound high-watermark entry id through the partial entity, leaving every
 * other column as stored.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.partialEntities.ConversationInboundHighWatermarkUpdate

/**
 * @suppress
 */
internal class ConversationInboundHighWatermarkUpdateAdapter : EntityDeleteOrUpdateAdapter<ConversationInboundHighWatermarkUpdate>() {
    /**
     * The key is both set and matched, so it is rewritten to its own value; OR ABORT stops the
     * statement on a constraint error.
     */
    override fun createQuery(): String = "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`inboundHighWatermarkEntryId` = ? WHERE `identifier` = ?"

    override fun bind(statement: SQLiteStatement, entity: ConversationInboundHighWatermarkUpdate) {
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.inboundHighWatermarkEntryId)
        statement.bindBlob(3, convertUUIDToByte(entity.identifier))
    }
}
