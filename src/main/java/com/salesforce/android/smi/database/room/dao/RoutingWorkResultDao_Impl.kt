/*
 * Stores and loads DatabaseRoutingWorkResult entities in the DatabaseRoutingWorkResult table,
 * which holds only id, workType and parentEntryId. The init block sets up insert, delete-by-id and
 * update-by-id adapters. The suspend write methods run those adapters on a writable connection in
 * a transaction, and read runs a blocking read-only SELECT. workType is stored as the
 * RoutingWorkType constant name through the private converter pair, so both directions must list
 * the same eight names.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

import kotlin.collections.emptyList
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class RoutingWorkResultDao_Impl(
    __db: RoomDatabase,
) : RoutingWorkResultDao() {
    private val __db: RoomDatabase

    /**
     * INSERT OR IGNORE means an entity whose id already exists is skipped and the stored row is
     * left unchanged.
     */
    private val __insertAdapterOfDatabaseRoutingWorkResult: EntityInsertAdapter<DatabaseRoutingWorkResult>

    private val __deleteAdapterOfDatabaseRoutingWorkResult: EntityDeleteOrUpdateAdapter<DatabaseRoutingWorkResult>

    private val __updateAdapterOfDatabaseRoutingWorkResult: EntityDeleteOrUpdateAdapter<DatabaseRoutingWorkResult>
    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseRoutingWorkResult = object : EntityInsertAdapter<DatabaseRoutingWorkResult>() {
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingWorkResult) {
                statement.bindText(1, entity.id)
                // Stores the constant name, e.g. RoutingWorkType.TransferError becomes the text
                // TransferError.
                statement.bindText(2, __RoutingWorkType_enumToString(entity.workType))
                statement.bindText(3, entity.parentEntryId)
            }
        }
        this.__deleteAdapterOfDatabaseRoutingWorkResult = object : EntityDeleteOrUpdateAdapter<DatabaseRoutingWorkResult>() {
            // Only the id is bound, so the other fields of the passed entity don't affect which
            // row is deleted.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseRoutingWorkResult` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingWorkResult) {
                statement.bindText(1, entity.id)
            }
        }
        this.__updateAdapterOfDatabaseRoutingWorkResult = object : EntityDeleteOrUpdateAdapter<DatabaseRoutingWorkResult>() {
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingWorkResult) {
                statement.bindText(1, entity.id)
                statement.bindText(2, __RoutingWorkType_enumToString(entity.workType))
                statement.bindText(3, entity.parentEntryId)
                // The fourth placeholder is the WHERE key; reusing the id for it and for the SET
                // id keeps the row's key unchanged, and UPDATE OR ABORT raises an exception on a
                // constraint conflict.
                statement.bindText(4, entity.id)
            }
        }
    }

    /**
     * Returns the new row id, or -1 when the IGNORE clause skipped an existing id.
     */
    public override suspend fun insert(obj: DatabaseRoutingWorkResult): Long = performSuspending(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfDatabaseRoutingWorkResult.insertAndReturnId(_connection,
            obj)
        _result
    }

    /**
     * Uses one transaction for the whole list and returns the ids in input order.
     */
    public override suspend fun insert(obj: List<DatabaseRoutingWorkResult>): List<Long> = performSuspending(__db, false, true) { _connection ->
        val _result: List<Long> = __insertAdapterOfDatabaseRoutingWorkResult.insertAndReturnIdsList(_connection,
            obj)
        _result
    }

    /**
     * Count of deleted rows, 0 when no row matches the id.
     */
    public override suspend fun delete(obj: DatabaseRoutingWorkResult): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseRoutingWorkResult.handle(_connection, obj)
        _result
    }

    /**
     * Count of updated rows; 0 means no row with this id exists, since an update never inserts.
     */
    public override suspend fun update(obj: DatabaseRoutingWorkResult): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseRoutingWorkResult.handle(_connection, obj)
        _result
    }

    /**
     * Blocks the caller; returns null when no row has this id, and throws if the stored workType
     * is not a known name.
     */
    public override fun read(id: String): DatabaseRoutingWorkResult? {
        val _sql: String = "SELECT * FROM DatabaseRoutingWorkResult WHERE id = ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Indexes are resolved by name since SELECT * fixes no column order.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfWorkType: Int = getColumnIndexOrThrow(_stmt, "workType")
                val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
                val _result: DatabaseRoutingWorkResult?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpWorkType: RoutingWorkType
                    _tmpWorkType = __RoutingWorkType_stringToEnum(_stmt.getText(_columnIndexOfWorkType))
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
                    _result = DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Released in finally so a throwing conversion doesn't leave the statement open.
                _stmt.close()
            }
        }
    }

    /**
     * The when covers every RoutingWorkType constant; a new constant needs a name here and a
     * matching case in stringToEnum.
     */
    private fun __RoutingWorkType_enumToString(_value: RoutingWorkType): String {
        val _result: String
        when (_value) {
            RoutingWorkType.Assigned -> _result = "Assigned"
            RoutingWorkType.Accepted -> _result = "Accepted"
            RoutingWorkType.Closed -> _result = "Closed"
            RoutingWorkType.Declined -> _result = "Declined"
            RoutingWorkType.Cancelled -> _result = "Cancelled"
            RoutingWorkType.TransferError -> _result = "TransferError"
            RoutingWorkType.Transferred -> _result = "Transferred"
            RoutingWorkType.Unknown -> _result = "Unknown"
        }
        return _result
    }

    /**
     * Matching is exact and case-sensitive; e.g. closed in lower case is not Closed and throws
     * IllegalArgumentException.
     */
    private fun __RoutingWorkType_stringToEnum(_value: String): RoutingWorkType {
        when (_value) {
            "Assigned" -> return RoutingWorkType.Assigned
            "Accepted" -> return RoutingWorkType.Accepted
            "Closed" -> return RoutingWorkType.Closed
            "Declined" -> return RoutingWorkType.Declined
            "Cancelled" -> return RoutingWorkType.Cancelled
            "TransferError" -> return RoutingWorkType.TransferError
            "Transferred" -> return RoutingWorkType.Transferred
            "Unknown" -> return RoutingWorkType.Unknown
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
    }

    public companion object {
        /**
         * No type converters are needed because workType is converted by the private functions.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
