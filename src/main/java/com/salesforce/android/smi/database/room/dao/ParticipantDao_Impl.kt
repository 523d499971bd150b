/*
 * Implements ParticipantDao on Room, keyed by the subject column. Insert, delete and update go
 * through adapters built once in init that bind the six columns by position. isLocal is stored as
 * 1 or 0, and app, role and context are stored as NULL when absent. read(subject) runs a
 * parameterized select as a read-only call without a transaction, while every write runs inside a
 * transaction through performSuspending on the shared database.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseParticipant

import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "LocalVariableName", "CanConvertToStringTemplate", "NOTHING_TO_INLINE", "ImplicitThis")
internal class ParticipantDao_Impl(
    `__db`: RoomDatabase
) : ParticipantDao() {
    /**
     * Set once in init and passed to performSuspending by every method in this class.
     */
    private val __db: RoomDatabase

    /**
     * Uses INSERT OR IGNORE, so inserting a participant whose subject is already stored keeps the
     * old row and raises no error.
     */
    private val __insertAdapterOfDatabaseParticipant: EntityInsertAdapter<DatabaseParticipant>

    /**
     * Matches rows by subject only.
     */
    private val __deleteAdapterOfDatabaseParticipant: EntityDeleteOrUpdateAdapter<DatabaseParticipant>

    /**
     * Rewrites every column of the row whose subject matches the entity's subject.
     */
    private val __updateAdapterOfDatabaseParticipant: EntityDeleteOrUpdateAdapter<DatabaseParticipant>
    init {
        this.__db = `__db`
        this.__insertAdapterOfDatabaseParticipant = object : EntityInsertAdapter<DatabaseParticipant>() {
            // The column order here fixes the bind positions 1 to 6 below, so the query and bind
            // must change together.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseParticipant` (`subject`,`isLocal`,`app`,`role`,`context`,`displayName`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) {
                statement.bindText(1, entity.subject)
                // SQLite has no boolean type, so true is written as 1 and false as 0.
                val _tmp: Int = if (entity.isLocal) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmpApp: String? = entity.app
                // app, role and context may be null and are bound as SQL NULL in that case;
                // subject and displayName are always bound as text.
                if (_tmpApp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpApp)
                }
                val _tmpRole: String? = entity.role
                if (_tmpRole == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpRole)
                }
                val _tmpContext: String? = entity.context
                if (_tmpContext == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpContext)
                }
                statement.bindText(6, entity.displayName)
            }
        }
        this.__deleteAdapterOfDatabaseParticipant = object : EntityDeleteOrUpdateAdapter<DatabaseParticipant>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseParticipant` WHERE `subject` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) {
                statement.bindText(1, entity.subject)
            }
        }
        this.__updateAdapterOfDatabaseParticipant = object : EntityDeleteOrUpdateAdapter<DatabaseParticipant>() {
            // OR ABORT makes a constraint conflict fail the statement instead of skipping it.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseParticipant` SET `subject` = ?,`isLocal` = ?,`app` = ?,`role` = ?,`context` = ?,`displayName` = ? WHERE `subject` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) {
                statement.bindText(1, entity.subject)
                val _tmp: Int = if (entity.isLocal) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmpApp: String? = entity.app
                if (_tmpApp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpApp)
                }
                val _tmpRole: String? = entity.role
                if (_tmpRole == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpRole)
                }
                val _tmpContext: String? = entity.context
                if (_tmpContext == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpContext)
                }
                statement.bindText(6, entity.displayName)
                // Position 7 is the WHERE key and gets the same subject as position 1. An update
                // cannot rename a participant, and an entity with an unknown subject changes 0
                // rows.
                statement.bindText(7, entity.subject)
            }
        }
    }

    /**
     * Runs as a write transaction and returns the row id the insert adapter reports.
     */
    public override suspend fun insert(obj: DatabaseParticipant): Long = performSuspending(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfDatabaseParticipant.insertAndReturnId(_connection, obj)
        _result
    }

    /**
     * Inserts the list inside one write transaction and returns the ids as a list in the order of
     * the input.
     */
    public override suspend fun insert(obj: List<DatabaseParticipant>): List<Long> = performSuspending(__db, false, true) { _connection ->
        val _result: List<Long> = __insertAdapterOfDatabaseParticipant.insertAndReturnIdsList(_connection, obj)
        _result
    }

    /**
     * Returns the number of rows removed, which is 0 when the subject is not stored.
     */
    public override suspend fun delete(obj: DatabaseParticipant): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseParticipant.handle(_connection, obj)
        _result
    }

    /**
     * Returns the number of rows changed, which is 0 when the subject is not stored.
     */
    public override suspend fun update(obj: DatabaseParticipant): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseParticipant.handle(_connection, obj)
        _result
    }

    /**
     * Returns the first row whose subject matches exactly, or null when none does.
     */
    public override suspend fun read(subject: String): DatabaseParticipant? {
        val _sql: String = "SELECT * FROM DatabaseParticipant WHERE subject = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The subject is bound as a parameter, so its characters are never read as SQL.
                _stmt.bindText(_argIndex, subject)
                val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
                val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
                val _columnIndexOfApp: Int = getColumnIndexOrThrow(_stmt, "app")
                val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
                val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
                val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
                val _result: DatabaseParticipant?
                if (_stmt.step()) {
                    val _tmpSubject: String
                    _tmpSubject = _stmt.getText(_columnIndexOfSubject)
                    val _tmpIsLocal: Boolean
                    val _tmp: Int
                    // Any nonzero value reads as true, so a stored 1 becomes true and 0 becomes
                    // false, mirroring the bind step.
                    _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
                    _tmpIsLocal = _tmp != 0
                    val _tmpApp: String?
                    if (_stmt.isNull(_columnIndexOfApp)) {
                        _tmpApp = null
                    } else {
                        _tmpApp = _stmt.getText(_columnIndexOfApp)
                    }
                    val _tmpRole: String?
                    if (_stmt.isNull(_columnIndexOfRole)) {
                        _tmpRole = null
                    } else {
                        _tmpRole = _stmt.getText(_columnIndexOfRole)
                    }
                    val _tmpContext: String?
                    if (_stmt.isNull(_columnIndexOfContext)) {
                        _tmpContext = null
                    } else {
                        _tmpContext = _stmt.getText(_columnIndexOfContext)
                    }
                    val _tmpDisplayName: String
                    _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                    _result = DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closes the statement even if a column lookup throws.
                _stmt.close()
            }
        }
    }

    /**
     * getRequiredConverters returns an empty list because this DAO needs no type converter
     * classes.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
