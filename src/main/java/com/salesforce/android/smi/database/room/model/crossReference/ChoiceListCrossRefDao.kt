/*
 * Declares the Room queries for the choice-list cross-reference table; the write methods come from
 * UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import java.util.UUID

@Dao
internal abstract class ChoiceListCrossRefDao : UpsertBaseDao<DatabaseChoiceListCrossRef>() {
    /**
     * Matches only half of the composite key, so several rows can qualify; the implementation
     * returns the first one and throws when none match.
     */
    @Query("SELECT * FROM DatabaseChoiceListCrossRef WHERE choiceListId = :choiceListId")
    abstract suspend fun read(choiceListId: String): DatabaseChoiceListCrossRef

    @Query("SELECT * FROM DatabaseChoiceListCrossRef")
    abstract suspend fun read(): List<DatabaseChoiceListCrossRef>

    @Query("SELECT * FROM DatabaseChoiceListCrossRef WHERE conversationId = :conversationId")
    abstract suspend fun read(conversationId: UUID): DatabaseChoiceListCrossRef
}
