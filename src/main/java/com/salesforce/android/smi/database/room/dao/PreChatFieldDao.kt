/*
 * Declares Room queries for pre-chat fields. One loads every field together with its choice list,
 * two reads fetch the fields of one conversation, one of them narrowed to a single label, and a
 * delete clears a conversation's fields. Inserts and updates come from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList

import java.util.UUID

@Dao
internal abstract class PreChatFieldDao : UpsertBaseDao<DatabasePreChatField>() {
    @Transaction
    @Query("SELECT * FROM DatabasePreChatField ")
    abstract fun getDatabasePreChatFieldWithChoiceList(): List<DatabasePreChatFieldWithChoiceList>

    @Query("SELECT * FROM DatabasePreChatField WHERE conversationId =:conversationId")
    abstract suspend fun read(conversationId: UUID): List<DatabasePreChatField>

    /**
     * The name argument is matched against the label column. The method returns null when no field
     * of that conversation has the label.
     */
    @Query("SELECT * FROM DatabasePreChatField WHERE conversationId =:conversationId AND label=:name")
    abstract suspend fun read(conversationId: UUID, name: String): DatabasePreChatField?

    @Query("DELETE FROM DatabasePreChatField WHERE conversationId =:conversationId")
    abstract suspend fun delete(conversationId: UUID): Int
}
