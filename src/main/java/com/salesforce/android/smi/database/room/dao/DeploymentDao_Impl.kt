/*
 * Implements DeploymentDao over a RoomDatabase. Three statement adapters, built once in init,
 * carry out the insert, which skips conflicting rows, and the delete and update, which are both
 * keyed by developerName. The two reads run their own SELECT statements and map each row, column
 * by column, into a DatabaseDeployment. Every call goes through performSuspending: reads run
 * read-only without a transaction, and writes run writable inside one.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.DatabaseDeployment

import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow

import androidx.sqlite.SQLiteStatement

/**
 * Holds one adapter per kind of write; each adapter is created once and reused by every call.
 */
@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalVariableName", "RemoveRedundantBackticks", "SqlNoDataSourceInspection", "UNCHECKED_CAST")
public class DeploymentDao_Impl(
    __db: RoomDatabase,
) : DeploymentDao() {
    private val __db: RoomDatabase

    /**
     * Inserts both columns with OR IGNORE, so a row that breaks a uniqueness constraint is skipped
     * instead of making the call fail.
     */
    private val __insertAdapterOfDatabaseDeployment: EntityInsertAdapter<DatabaseDeployment>

    private val __deleteAdapterOfDatabaseDeployment: EntityDeleteOrUpdateAdapter<DatabaseDeployment>

    private val __updateAdapterOfDatabaseDeployment: EntityDeleteOrUpdateAdapter<DatabaseDeployment>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseDeployment = object : EntityInsertAdapter<DatabaseDeployment>() {
            protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseDeployment) {
                statement.G0(1, entity.developerName)
                statement.G0(2, entity.organizationId)
            }
        }
        this.__deleteAdapterOfDatabaseDeployment = object : EntityDeleteOrUpdateAdapter<DatabaseDeployment>() {
            // Rows are matched on developerName alone; the organizationId of the passed object
            // plays no part in the delete.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseDeployment` WHERE `developerName` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseDeployment) {
                statement.G0(1, entity.developerName)
            }
        }
        this.__updateAdapterOfDatabaseDeployment = object : EntityDeleteOrUpdateAdapter<DatabaseDeployment>() {
            // With OR ABORT, a constraint conflict backs out the statement and makes the call
            // fail.
            protected override fun createQuery(): String =
                    "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseDeployment) {
                statement.G0(1, entity.developerName)
                statement.G0(2, entity.organizationId)
                // Placeholder 3 is the WHERE value and holds the same developerName as placeholder
                // 1. The row is therefore found by its current name, that name is written back
                // unchanged, and only organizationId can actually change.
                statement.G0(3, entity.developerName)
            }
        }
    }

    public override suspend fun read(developerName: String): DatabaseDeployment? {
        // Runs read-only and outside a transaction, since a single SELECT needs no more.
        return performSuspending(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM DatabaseDeployment WHERE developerName=? LIMIT 1"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Placeholder indices start at 1, as in SQLite.
                var _argIndex: Int = 1
                _stmt.G0(_argIndex, developerName)
                // SELECT * fixes no column order in the code, so positions are resolved by name.
                val _columnIndexOfDeveloperName: Int = getColumnIndexOrThrow(_stmt, "developerName")
                val _columnIndexOfOrganizationId: Int = getColumnIndexOrThrow(_stmt, "organizationId")
                val _result: DatabaseDeployment?
                if (_stmt.step()) {
                    val _tmpDeveloperName: String
                    _tmpDeveloperName = _stmt.getText(_columnIndexOfDeveloperName)
                    val _tmpOrganizationId: String
                    _tmpOrganizationId = _stmt.getText(_columnIndexOfOrganizationId)
                    _result = DatabaseDeployment(_tmpDeveloperName, _tmpOrganizationId)
                } else {
                    _result = null
                }
                return@performSuspending _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every row. The query sets no ORDER BY, so the order is whatever SQLite yields, and
     * an empty table gives an empty list.
     */
    public override suspend fun readAll(): List<DatabaseDeployment> {
        return performSuspending(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM DatabaseDeployment"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfDeveloperName: Int = getColumnIndexOrThrow(_stmt, "developerName")
                val _columnIndexOfOrganizationId: Int = getColumnIndexOrThrow(_stmt, "organizationId")
                val _result: MutableList<DatabaseDeployment> = mutableListOf<DatabaseDeployment>()
                while (_stmt.step()) {
                    val _item: DatabaseDeployment
                    val _tmpDeveloperName: String
                    _tmpDeveloperName = _stmt.getText(_columnIndexOfDeveloperName)
                    val _tmpOrganizationId: String
                    _tmpOrganizationId = _stmt.getText(_columnIndexOfOrganizationId)
                    _item = DatabaseDeployment(_tmpDeveloperName, _tmpOrganizationId)
                    _result.add(_item)
                }
                return@performSuspending _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs writable inside a transaction and returns whatever insertAndReturnId reports for this
     * OR IGNORE insert.
     */
    public override suspend fun insert(obj: DatabaseDeployment): Long = performSuspending(__db, false, true) {
            _connection ->
        val _result: Long = __insertAdapterOfDatabaseDeployment.insertAndReturnId(_connection, obj)
        return@performSuspending _result
    }

    public override suspend fun update(obj: DatabaseDeployment): Int = performSuspending(__db, false, true) {
            _connection ->
        var _total: Int = 0
        // handle returns the number of rows changed, so 0 means no row had this developerName.
        _total += __updateAdapterOfDatabaseDeployment.handle(_connection, obj)
        return@performSuspending _total
    }

    public override suspend fun delete(obj: DatabaseDeployment): Int = performSuspending(__db, false, true) {
            _connection ->
        var _total: Int = 0
        // Counts the same way as update: 0 when no row matched the developerName.
        _total += __deleteAdapterOfDatabaseDeployment.handle(_connection, obj)
        return@performSuspending _total
    }

    /**
     * Inserts the whole list in one transaction and returns one id per element, in input order.
     * Because of OR IGNORE, a conflicting element is skipped without aborting the rest.
     */
    public override suspend fun insert(obj: List<DatabaseDeployment>): List<Long> = performSuspending(__db,
            false, true) { _connection ->
        val _result: List<Long> = __insertAdapterOfDatabaseDeployment.insertAndReturnIdsList(_connection, obj)
        return@performSuspending _result
    }

    public companion object {
        /**
         * The list is empty because both columns are plain strings, so this DAO needs no type
         * converters.
         */
        public val requiredConverters: List<kotlin.reflect.KClass<*>>
            get() = emptyList()
    }
}
