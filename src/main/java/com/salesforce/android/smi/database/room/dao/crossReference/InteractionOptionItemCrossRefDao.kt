/*
 * Declares the two read queries for the table that links an `itemId` to a `parentId`. Room
 * implements them, and the insert, update and delete operations come from `UpsertBaseDao`.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import androidx.room.Query

import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef

@Suppress("ktlint:standard:filename")
@Dao
public abstract class InteractionOptionItemCrossRefDao : UpsertBaseDao<DatabaseItemWithInteractionsCrossRef>() {
    /**
     * The return type is non-null. The implementation throws when no row has this `itemId`, so
     * callers must know the row exists.
     */
    @Query("SELECT * FROM DatabaseItemWithInteractionsCrossRef WHERE itemId = :itemId")
    public abstract suspend fun read(itemId: Long): DatabaseItemWithInteractionsCrossRef

    @Query("SELECT * FROM DatabaseItemWithInteractionsCrossRef")
    public abstract suspend fun read(): List<DatabaseItemWithInteractionsCrossRef>
}
