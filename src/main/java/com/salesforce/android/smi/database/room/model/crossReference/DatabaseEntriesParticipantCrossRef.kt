/*
 * Stores a link between a numeric unitId and a subject, unique per pair.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity

@Entity(primaryKeys = ["unitId", "subject"])
internal data class DatabaseEntriesParticipantCrossRef(val unitId: Long, val subject: String)
