/*
 * Stores a form's title and message for a conversation entry in the DatabaseFormInputs table.
 * Update and delete select rows by parentEntryId, and insert silently skips a row that clashes
 * with an existing one. Each public method runs its adapter inside performSuspending as a write
 * transaction, and no type converters are needed.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

public class FormInputsDao_Impl(
    private val db: RoomDatabase,
) : FormInputsDao() {
    private val insertAdapter: EntityInsertAdapter<DatabaseFormInputs>

    private val deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseFormInputs>

    private val updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseFormInputs>

    init {
        this.insertAdapter = object : EntityInsertAdapter<DatabaseFormInputs>() {
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseFormInputs` (`parentEntryId`,`formTitle`,`message`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormInputs) {
                statement.G0(1, entity.parentEntryId)
                statement.G0(2, entity.formTitle)
                statement.G0(3, entity.message)
            }
        }
        this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseFormInputs>() {
            // Removes every row whose parentEntryId equals the entity's. The passed entity's other
            // fields are ignored, so only parentEntryId has to be correct.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseFormInputs` WHERE `parentEntryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormInputs) {
                statement.G0(1, entity.parentEntryId)
            }
        }
        this.updateAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseFormInputs>() {
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseFormInputs` SET `parentEntryId` = ?,`formTitle` = ?,`message` = ? WHERE `parentEntryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormInputs) {
                statement.G0(1, entity.parentEntryId)
                statement.G0(2, entity.formTitle)
                statement.G0(3, entity.message)
                // Position 4 is the WHERE value and repeats position 1, so the key stays the same
                // and only formTitle and message change. If no row matches, the call returns 0.
                statement.G0(4, entity.parentEntryId)
            }
        }
    }

    public override suspend fun delete(obj: DatabaseFormInputs): Int = performSuspending(db, false, true) { _connection ->
        val _result: Int = deleteAdapter.handle(_connection, obj)
        _result
    }

    /**
     * Returns the new row id. A clashing row skipped by OR IGNORE throws nothing.
     */
    public override suspend fun insert(obj: DatabaseFormInputs): Long = performSuspending(db, false, true) { _connection ->
        val _result: Long = insertAdapter.insertAndReturnId(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseFormInputs): Int = performSuspending(db, false, true) { _connection ->
        val _result: Int = updateAdapter.handle(_connection, obj)
        _result
    }

    /**
     * All elements share one transaction, so an exception on one rolls back the whole batch.
     */
    public override suspend fun insert(obj: List<DatabaseFormInputs>): List<Long> = performSuspending(db, false, true) { _connection ->
        val _result: List<Long> = insertAdapter.insertAndReturnIdsList(_connection, obj)
        _result
    }

    public companion object {
        /**
         * Every column is written directly, so no converter is listed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }

}
