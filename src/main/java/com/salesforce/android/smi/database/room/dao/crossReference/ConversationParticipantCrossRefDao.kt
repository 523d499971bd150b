/*
 * Declares the read queries for the table that pairs a UUID identifier with a subject. The writes
 * come from UpsertBaseDao, and ConversationParticipantCrossRefDao_Impl stores the UUID as a blob.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef
import java.util.UUID

@Dao
abstract class ConversationParticipantCrossRefDao :
    UpsertBaseDao<DatabaseConversationParticipantCrossRef>() {

    /**
     * The conversationId argument is compared against the identifier column, so it must be the
     * same UUID that was stored.
     */
    @Query("SELECT * FROM DatabaseConversationParticipantCrossRef WHERE identifier = :conversationId")
    abstract suspend fun read(conversationId: UUID): DatabaseConversationParticipantCrossRef

    @Query("SELECT * FROM DatabaseConversationParticipantCrossRef")
    abstract suspend fun read(): List<DatabaseConversationParticipantCrossRef>
}
