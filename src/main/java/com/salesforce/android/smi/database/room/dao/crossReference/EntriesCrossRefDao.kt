/*
 * Declares the read queries for DatabaseEntriesParticipantCrossRef, looked up by an Int unitId,
 * alongside the writes inherited from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef

@Dao
abstract class EntriesCrossRefDao : UpsertBaseDao<DatabaseEntriesParticipantCrossRef>() {

    /**
     * The query sets no order, so the SQL does not fix which row comes back when several rows
     * share a unitId.
     */
    @Query("SELECT * FROM DatabaseEntriesParticipantCrossRef WHERE unitId = :unitId")
    abstract suspend fun read(unitId: Int): DatabaseEntriesParticipantCrossRef

    @Query("SELECT * FROM DatabaseEntriesParticipantCrossRef")
    abstract suspend fun read(): List<DatabaseEntriesParticipantCrossRef>
}
