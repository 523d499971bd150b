/*
 * Deletes every DatabaseFormError row whose parentEntryId equals the entity's, for
 * FormErrorDao_Impl.delete. The entity's other fields play no part.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError
import androidx.sqlite.SQLiteStatement

@Suppress("ktlint")
internal class FormErrorDeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseFormError>() {
    override fun createQuery(): String =
        "DELETE FROM `DatabaseFormError` WHERE `parentEntryId` = ?"

    /**
     * The single placeholder is filled from parentEntryId, so rows differing only in errorType or
     * errorMessage are all removed together.
     */
    override fun bind(statement: SQLiteStatement, entity: DatabaseFormError) {
        statement.G0(1, entity.parentEntryId)
    }
}
