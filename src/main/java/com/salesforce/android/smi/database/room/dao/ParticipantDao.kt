/*
 * Declares Room access to participants: base writes come from UpsertBaseDao, and one added lookup
 * returns the participant with a given subject, or null.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query

import com.salesforce.android.smi.database.room.model.DatabaseParticipant

@Dao
internal abstract class ParticipantDao : UpsertBaseDao<DatabaseParticipant>() {
    @Query("SELECT * FROM DatabaseParticipant WHERE subject = :subject")
    abstract suspend fun read(subject: String): DatabaseParticipant?
}
