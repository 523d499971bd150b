/*
 * Saves record results for conversation entries in the DatabaseRecordResult table. Each row holds
 * a record reference, a created flag and an optional message. Update and delete select rows by
 * parentEntryId, and insert skips clashing rows without an error because of OR IGNORE. Each public
 * method passes its reused adapter a connection inside performSuspending, run as a write
 * transaction, so a failed statement is rolled back.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

public class FormRecordResultDao_Impl(
    private val db: RoomDatabase,
) : FormRecordResultDao() {
    private val insertAdapter: EntityInsertAdapter<DatabaseRecordResult>

    private val deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseRecordResult>

    private val updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseRecordResult>

    init {
        this.insertAdapter = object : EntityInsertAdapter<DatabaseRecordResult>() {
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseRecordResult` (`parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRecordResult) {
                statement.G0(1, entity.parentEntryId)
                statement.G0(2, entity.recordReferenceId)
                // SQLite has no boolean type, so isCreated is stored as 1 for true and 0 for
                // false. For example, a created record stores 1.
                val _tmp: Int = if (entity.isCreated) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                // resultMessage is the only nullable column here, so null is bound explicitly at
                // position 4.
                val _tmpResultMessage: String? = entity.resultMessage
                if (_tmpResultMessage == null) {
                    statement.bindNull(4)
                } else {
                    statement.G0(4, _tmpResultMessage)
                }
            }
        }
        this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseRecordResult>() {
            // Deletes all rows sharing the entity's parentEntryId and ignores every other field of
            // the entity.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseRecordResult` WHERE `parentEntryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRecordResult) {
                statement.G0(1, entity.parentEntryId)
            }
        }
        this.updateAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseRecordResult>() {
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseRecordResult` SET `parentEntryId` = ?,`recordReferenceId` = ?,`isCreated` = ?,`resultMessage` = ? WHERE `parentEntryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRecordResult) {
                statement.G0(1, entity.parentEntryId)
                statement.G0(2, entity.recordReferenceId)
                val _tmp: Int = if (entity.isCreated) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                val _tmpResultMessage: String? = entity.resultMessage
                if (_tmpResultMessage == null) {
                    statement.bindNull(4)
                } else {
                    statement.G0(4, _tmpResultMessage)
                }
                // Position 5 selects the row by the same parentEntryId bound at position 1, so
                // update can't move a result to another key. If no row matches, the call returns
                // 0.
                statement.G0(5, entity.parentEntryId)
            }
        }
    }

    public override suspend fun delete(obj: DatabaseRecordResult): Int = performSuspending(db, false, true) { _connection ->
        val _result: Int = deleteAdapter.handle(_connection, obj)
        _result
    }

    /**
     * Returns the new row id. With OR IGNORE, a duplicate is skipped rather than reported as an
     * error.
     */
    public override suspend fun insert(obj: DatabaseRecordResult): Long = performSuspending(db, false, true) { _connection ->
        val _result: Long = insertAdapter.insertAndReturnId(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseRecordResult): Int = performSuspending(db, false, true) { _connection ->
        val _result: Int = updateAdapter.handle(_connection, obj)
        _result
    }

    /**
     * Runs as one transaction, so an exception on any element undoes the whole list. The returned
     * ids follow the input order.
     */
    public override suspend fun insert(obj: List<DatabaseRecordResult>): List<Long> = performSuspending(db, false, true) { _connection ->
        val _result: List<Long> = insertAdapter.insertAndReturnIdsList(_connection, obj)
        _result
    }

    public companion object {
        /**
         * No converters are needed because the boolean is turned into 1 or 0 inline.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }

}
