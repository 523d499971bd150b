/*
 * Declares the Room queries for attachment rows, looked up one by file id or all by parent entry
 * id; saving comes from UpsertBaseDao, which inserts first and updates ignored rows.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment

@Dao
internal abstract class AttachmentDao : UpsertBaseDao<DatabaseAttachment>() {
    @Query("SELECT * FROM DatabaseAttachment WHERE id = :fileId")
    abstract suspend fun read(fileId: String): DatabaseAttachment

    @Query("SELECT * FROM DatabaseAttachment WHERE parentEntryId = :parentEntryId")
    abstract suspend fun readAll(parentEntryId: String): List<DatabaseAttachment>
}
