/*
 * Maps DatabaseRoutingResult entities to and from rows of the DatabaseRoutingResult SQLite table
 * through Room's connection helpers. The init block builds three statement adapters (insert,
 * delete by id, update by id), and the insert and update adapters share one binding scheme. The
 * suspend write methods run those adapters on a writable connection inside a transaction, while
 * read runs a blocking read-only query. Enum fields are stored as their constant names through the
 * private converter pairs. The nullable EstimatedWaitTime is flattened into two nullable columns,
 * isEWTRequested and estimatedWaitTimeInSeconds, which read folds back into one object.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType

import kotlin.collections.emptyList
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class RoutingResultDao_Impl(
    __db: RoomDatabase,
) : RoutingResultDao() {
    private val __db: RoomDatabase

    /**
     * Bound to INSERT OR IGNORE, so a row whose id conflicts with an existing one is skipped
     * rather than replacing it or raising an error.
     */
    private val __insertAdapterOfDatabaseRoutingResult: EntityInsertAdapter<DatabaseRoutingResult>

    /**
     * Deletes by id only; every other field of the passed entity is ignored.
     */
    private val __deleteAdapterOfDatabaseRoutingResult: EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>

    private val __updateAdapterOfDatabaseRoutingResult: EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>
    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseRoutingResult = object : EntityInsertAdapter<DatabaseRoutingResult>() {
            // Placeholder order here must match the bind indexes 1 to 8 below; the two trailing
            // columns come from the flattened estimatedWaitTime.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingResult) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.recordId)
                // Enums go in as their constant names, e.g. RoutingFailureType.SubmissionError is
                // stored as the text SubmissionError, so read must use the matching stringToEnum
                // function.
                statement.bindText(3, __RoutingFailureType_enumToString(entity.failureType))
                statement.bindText(4, __RoutingType_enumToString(entity.routingType))
                statement.bindText(5, entity.failureReason)
                statement.bindText(6, entity.parentEntryId)
                val _tmpEstimatedWaitTime: EstimatedWaitTime? = entity.estimatedWaitTime
                if (_tmpEstimatedWaitTime != null) {
                    val _tmp: Int?
                    val _tmp_1: Boolean? = _tmpEstimatedWaitTime.isEWTRequested
                    // Booleans are stored as integers: true becomes 1, false becomes 0, and null
                    // stays SQL NULL.
                    _tmp = if (_tmp_1 == null) null else if (_tmp_1) 1 else 0
                    if (_tmp == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindLong(7, _tmp.toLong())
                    }
                    val _tmpEstimatedWaitTimeInSeconds: Int? = _tmpEstimatedWaitTime.estimatedWaitTimeInSeconds
                    if (_tmpEstimatedWaitTimeInSeconds == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmpEstimatedWaitTimeInSeconds.toLong())
                    }
                } else {
                    // A missing estimatedWaitTime writes NULL into both columns, the same pattern
                    // that read treats as no wait time at all.
                    statement.bindNull(7)
                    statement.bindNull(8)
                }
            }
        }
        this.__deleteAdapterOfDatabaseRoutingResult = object : EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseRoutingResult` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingResult) {
                statement.bindText(1, entity.id)
            }
        }
        this.__updateAdapterOfDatabaseRoutingResult = object : EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>() {
            // UPDATE OR ABORT makes a constraint conflict fail this statement with an exception
            // instead of silently skipping it.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseRoutingResult` SET `id` = ?,`recordId` = ?,`failureType` = ?,`routingType` = ?,`failureReason` = ?,`parentEntryId` = ?,`isEWTRequested` = ?,`estimatedWaitTimeInSeconds` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingResult) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.recordId)
                statement.bindText(3, __RoutingFailureType_enumToString(entity.failureType))
                statement.bindText(4, __RoutingType_enumToString(entity.routingType))
                statement.bindText(5, entity.failureReason)
                statement.bindText(6, entity.parentEntryId)
                val _tmpEstimatedWaitTime: EstimatedWaitTime? = entity.estimatedWaitTime
                if (_tmpEstimatedWaitTime != null) {
                    val _tmp: Int?
                    val _tmp_1: Boolean? = _tmpEstimatedWaitTime.isEWTRequested
                    _tmp = if (_tmp_1 == null) null else if (_tmp_1) 1 else 0
                    if (_tmp == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindLong(7, _tmp.toLong())
                    }
                    val _tmpEstimatedWaitTimeInSeconds: Int? = _tmpEstimatedWaitTime.estimatedWaitTimeInSeconds
                    if (_tmpEstimatedWaitTimeInSeconds == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmpEstimatedWaitTimeInSeconds.toLong())
                    }
                } else {
                    statement.bindNull(7)
                    statement.bindNull(8)
                }
                // Index 9 is the WHERE key; binding the same id into both SET and WHERE means the
                // row keeps its id and only the other columns change.
                statement.bindText(9, entity.id)
            }
        }
    }

    /**
     * performSuspending with read-only false and in-transaction true runs the write on a writable
     * connection within a transaction. The returned row id is -1 when the IGNORE clause skipped
     * the row.
     */
    public override suspend fun insert(obj: DatabaseRoutingResult): Long = performSuspending(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfDatabaseRoutingResult.insertAndReturnId(_connection, obj)
        _result
    }

    /**
     * Inserts each entity in list order in one transaction and returns one id per entity in the
     * same order; an empty list gives an empty result.
     */
    public override suspend fun insert(obj: List<DatabaseRoutingResult>): List<Long> = performSuspending(__db, false, true) { _connection ->
        val _result: List<Long> = __insertAdapterOfDatabaseRoutingResult.insertAndReturnIdsList(_connection, obj)
        _result
    }

    /**
     * Returns the number of rows removed, 0 when no row has that id.
     */
    public override suspend fun delete(obj: DatabaseRoutingResult): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseRoutingResult.handle(_connection, obj)
        _result
    }

    /**
     * Returns the number of rows changed, 0 when no stored row has the entity's id, because an
     * update never inserts.
     */
    public override suspend fun update(obj: DatabaseRoutingResult): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseRoutingResult.handle(_connection, obj)
        _result
    }

    /**
     * Not a suspend function: it blocks the calling thread until the query completes.
     */
    public override fun read(id: String): DatabaseRoutingResult? {
        val _sql: String = "SELECT * FROM DatabaseRoutingResult WHERE id = ?"
        // Runs read-only and outside a transaction, since only a single SELECT is executed.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Column indexes are looked up by name because SELECT * gives no fixed order; a
                // missing column throws instead of reading the wrong one.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "recordId")
                val _columnIndexOfFailureType: Int = getColumnIndexOrThrow(_stmt, "failureType")
                val _columnIndexOfRoutingType: Int = getColumnIndexOrThrow(_stmt, "routingType")
                val _columnIndexOfFailureReason: Int = getColumnIndexOrThrow(_stmt, "failureReason")
                val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
                val _columnIndexOfIsEWTRequested: Int = getColumnIndexOrThrow(_stmt, "isEWTRequested")
                val _columnIndexOfEstimatedWaitTimeInSeconds: Int = getColumnIndexOrThrow(_stmt, "estimatedWaitTimeInSeconds")
                val _result: DatabaseRoutingResult?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpRecordId: String
                    _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
                    val _tmpFailureType: RoutingFailureType
                    _tmpFailureType = __RoutingFailureType_stringToEnum(_stmt.getText(_columnIndexOfFailureType))
                    val _tmpRoutingType: RoutingType
                    _tmpRoutingType = __RoutingType_stringToEnum(_stmt.getText(_columnIndexOfRoutingType))
                    val _tmpFailureReason: String
                    _tmpFailureReason = _stmt.getText(_columnIndexOfFailureReason)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
                    val _tmpEstimatedWaitTime: EstimatedWaitTime?
                    if (_stmt.isNull(_columnIndexOfIsEWTRequested) && _stmt.isNull(_columnIndexOfEstimatedWaitTimeInSeconds)) {
                        _tmpEstimatedWaitTime = null
                    } else {
                        val _tmpIsEWTRequested: Boolean?
                        val _tmp: Int?
                        if (_stmt.isNull(_columnIndexOfIsEWTRequested)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(_columnIndexOfIsEWTRequested).toInt()
                        }
                        // Any nonzero stored integer counts as true, so 1 gives true and 0 gives
                        // false.
                        _tmpIsEWTRequested = _tmp?.let { it != 0 }
                        val _tmpEstimatedWaitTimeInSeconds: Int?
                        if (_stmt.isNull(_columnIndexOfEstimatedWaitTimeInSeconds)) {
                            _tmpEstimatedWaitTimeInSeconds = null
                        } else {
                            _tmpEstimatedWaitTimeInSeconds = _stmt.getLong(_columnIndexOfEstimatedWaitTimeInSeconds).toInt()
                        }
                        _tmpEstimatedWaitTime = EstimatedWaitTime(_tmpIsEWTRequested,
                            _tmpEstimatedWaitTimeInSeconds)
                    }
                    // Constructor arguments follow the entity's order, not the column order:
                    // estimatedWaitTime comes before parentEntryId.
                    _result = DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the prepared statement even when a column lookup or
                // enum conversion throws.
                _stmt.close()
            }
        }
    }

    /**
     * The when covers every constant of the enum, so adding a constant fails compilation here
     * until it gets a stored name.
     */
    private fun __RoutingFailureType_enumToString(_value: RoutingFailureType): String {
        val _result: String
        when (_value) {
            RoutingFailureType.None -> _result = "None"
            RoutingFailureType.Unknown -> _result = "Unknown"
            RoutingFailureType.SubmissionError -> _result = "SubmissionError"
            RoutingFailureType.RoutingError -> _result = "RoutingError"
            RoutingFailureType.Cancelled -> _result = "Cancelled"
        }
        return _result
    }

    private fun __RoutingType_enumToString(_value: RoutingType): String {
        val _result: String
        when (_value) {
            RoutingType.Initial -> _result = "Initial"
            RoutingType.Transfer -> _result = "Transfer"
            RoutingType.Conference -> _result = "Conference"
            RoutingType.Unknown -> _result = "Unknown"
        }
        return _result
    }

    /**
     * Reverses the enumToString mapping exactly; stored text outside these five names, including a
     * different letter case, throws IllegalArgumentException, which propagates out of read.
     */
    private fun __RoutingFailureType_stringToEnum(_value: String): RoutingFailureType {
        when (_value) {
            "None" -> return RoutingFailureType.None
            "Unknown" -> return RoutingFailureType.Unknown
            "SubmissionError" -> return RoutingFailureType.SubmissionError
            "RoutingError" -> return RoutingFailureType.RoutingError
            "Cancelled" -> return RoutingFailureType.Cancelled
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
    }

    /**
     * Same strict mapping for RoutingType: only Initial, Transfer, Conference and Unknown are
     * accepted, and any other text throws.
     */
    private fun __RoutingType_stringToEnum(_value: String): RoutingType {
        when (_value) {
            "Initial" -> return RoutingType.Initial
            "Transfer" -> return RoutingType.Transfer
            "Conference" -> return RoutingType.Conference
            "Unknown" -> return RoutingType.Unknown
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
    }

    public companion object {
        /**
         * Empty because both enum columns are converted by the private functions above rather than
         * by registered type converters.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
