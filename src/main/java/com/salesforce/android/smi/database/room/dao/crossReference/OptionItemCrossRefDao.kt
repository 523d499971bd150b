/*
 * Declares two read queries on the option item cross-reference table: one row by its `String`
 * `entryId`, or every row. The write operations are inherited from `UpsertBaseDao`.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import androidx.room.Query

import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef

@Suppress("ktlint:standard:filename")
@Dao
public abstract class OptionItemCrossRefDao : UpsertBaseDao<DatabaseOptionItemCrossRef>() {
    /**
     * The return type is non-null, so callers cannot get a null back for a missing `entryId`. They
     * should only ask for an entry they expect to exist.
     */
    @Query("SELECT * FROM DatabaseOptionItemCrossRef WHERE entryId = :entryId ")
    public abstract suspend fun read(entryId: String): DatabaseOptionItemCrossRef

    @Query("SELECT * FROM DatabaseOptionItemCrossRef")
    public abstract suspend fun read(): List<DatabaseOptionItemCrossRef>
}
