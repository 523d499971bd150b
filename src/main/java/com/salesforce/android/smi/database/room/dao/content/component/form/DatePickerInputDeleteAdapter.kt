/*
 * Deletes the DatabaseDatePickerInput row matching an entity's id and parentSectionId.
 * DatePickerInputDao_Impl.delete uses it, and handle returns the number of rows removed.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput
import androidx.sqlite.SQLiteStatement

@Suppress("ktlint")
internal class DatePickerInputDeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput>() {
    override fun createQuery(): String =
        "DELETE FROM `DatabaseDatePickerInput` WHERE `id` = ? AND `parentSectionId` = ?"

    /**
     * Position 1 takes id and position 2 takes parentSectionId, matching the order in the WHERE
     * clause.
     */
    override fun bind(statement: SQLiteStatement, entity: DatabaseDatePickerInput) {
        statement.G0(1, entity.id)
        statement.bindLong(2, entity.parentSectionId)
    }
}
