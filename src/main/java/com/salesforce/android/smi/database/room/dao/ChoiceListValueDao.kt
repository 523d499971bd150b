/*
 * Room queries on DatabaseChoiceListValue rows, keyed by a choiceListId and choiceListValueId
 * pair. Reads return either one value or every value of a list, and the delete returns how many
 * rows it removed.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue

@Dao
internal abstract class ChoiceListValueDao : UpsertBaseDao<DatabaseChoiceListValue>() {
    @Transaction
    @Query("SELECT * FROM DatabaseChoiceListValue WHERE choiceListId=:choiceListId AND choiceListValueId=:choiceListValueId")
    abstract suspend fun read(choiceListId: String, choiceListValueId: String): DatabaseChoiceListValue?

    @Transaction
    @Query("SELECT * FROM DatabaseChoiceListValue WHERE choiceListId=:choiceListId")
    abstract suspend fun read(choiceListId: String): List<DatabaseChoiceListValue>

    /**
     * Returns 0 when no row matches the pair.
     */
    @Query("DELETE FROM DatabaseChoiceListValue WHERE choiceListId=:choiceListId AND choiceListValueId=:choiceListValueId")
    abstract suspend fun delete(choiceListId: String, choiceListValueId: String): Int
}
