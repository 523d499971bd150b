/*
 * Defines citation data access: reads that return citations together with their related data,
 * added on top of the upsert operations inherited from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitationWithRelated

abstract class CitationDao : UpsertBaseDao<DatabaseCitation>() {
    /**
     * Finds every citation belonging to one parent entry.
     */
    abstract suspend fun readAll(parentEntryId: String): List<DatabaseCitationWithRelated>

    /**
     * Looks up by numeric id, and the nullable result means callers must handle a missing
     * citation.
     */
    abstract suspend fun read(id: Long): DatabaseCitationWithRelated?
}
