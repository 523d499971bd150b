/*
 * Declares the read queries for the table that links each entryId to a subject. The writes come
 * from UpsertBaseDao, and ConversationEntryParticipantCrossRefDao_Impl supplies the SQL bodies for
 * all of them.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef

@Dao
abstract class ConversationEntryParticipantCrossRefDao :
    UpsertBaseDao<DatabaseConversationEntryParticipantCrossRef>() {

    /**
     * The return type is non-null. The implementation throws when no row matches, and it returns
     * only the first row when one entryId has several subjects.
     */
    @Query("SELECT * FROM DatabaseConversationEntryParticipantCrossRef WHERE entryId = :entryId")
    abstract suspend fun read(entryId: String): DatabaseConversationEntryParticipantCrossRef

    @Query("SELECT * FROM DatabaseConversationEntryParticipantCrossRef")
    abstract suspend fun read(): List<DatabaseConversationEntryParticipantCrossRef>
}
