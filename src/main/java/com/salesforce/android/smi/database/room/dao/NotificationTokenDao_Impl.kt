/*
 * Stores and updates one notification-token row in SQLite through Room. Every read and write goes
 * through performSuspending on the shared RoomDatabase: reads run read-only and outside a
 * transaction, and writes run inside one. Insert, entity delete and entity update use adapters
 * built once in init that bind each column by position. Read, delete(), updateStatus and
 * updateCapabilityVersion run fixed SQL that touches only the row whose id is 1. Status is written
 * as its enum name and mapped back on read, so the two private enum converters must stay in step
 * with DeviceRegistrationStatus.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending

import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.network.data.model.DeviceRegistrationStatus

import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "LocalVariableName", "CanConvertToStringTemplate", "NOTHING_TO_INLINE", "ImplicitThis")
internal class NotificationTokenDao_Impl(
    `__db`: RoomDatabase
) : NotificationTokenDao() {
    /**
     * Set once in init and passed to performSuspending by every method, so all queries share this
     * database and its connection handling.
     */
    private val __db: RoomDatabase

    /**
     * Uses INSERT OR IGNORE, so inserting a token whose id already exists leaves the stored row
     * unchanged instead of failing.
     */
    private val __insertAdapterOfDatabaseNotificationToken: EntityInsertAdapter<DatabaseNotificationToken>

    /**
     * Deletes by id alone; the other fields of the entity passed in play no part in the match.
     */
    private val __deleteAdapterOfDatabaseNotificationToken: EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>

    /**
     * Rewrites every column of the row whose id equals the entity's id.
     */
    private val __updateAdapterOfDatabaseNotificationToken: EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>
    init {
        this.__db = `__db`
        this.__insertAdapterOfDatabaseNotificationToken = object : EntityInsertAdapter<DatabaseNotificationToken>() {
            // The column order here fixes the bind positions 1 to 6 used in bind below, so adding
            // or reordering a column means changing both.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseNotificationToken` (`deviceId`,`deviceToken`,`appVersion`,`status`,`capabilitiesVersion`,`id`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseNotificationToken) {
                statement.bindText(1, entity.deviceId)
                statement.bindText(2, entity.deviceToken)
                val _tmpAppVersion: String? = entity.appVersion
                // appVersion is the only nullable column here, so a missing value is bound as SQL
                // NULL rather than as text.
                if (_tmpAppVersion == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpAppVersion)
                }
                // Status is stored as its enum name, for example Registered is stored as
                // "Registered", which read later parses back.
                statement.bindText(4, __DeviceRegistrationStatus_enumToString(entity.status))
                statement.bindText(5, entity.capabilitiesVersion)
                statement.bindLong(6, entity.id)
            }
        }
        this.__deleteAdapterOfDatabaseNotificationToken = object : EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseNotificationToken` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseNotificationToken) {
                statement.bindLong(1, entity.id)
            }
        }
        this.__updateAdapterOfDatabaseNotificationToken = object : EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>() {
            // OR ABORT makes a constraint conflict fail this statement, whereas the insert adapter
            // silently skips it.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseNotificationToken` SET `deviceId` = ?,`deviceToken` = ?,`appVersion` = ?,`status` = ?,`capabilitiesVersion` = ?,`id` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseNotificationToken) {
                statement.bindText(1, entity.deviceId)
                statement.bindText(2, entity.deviceToken)
                val _tmpAppVersion: String? = entity.appVersion
                if (_tmpAppVersion == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpAppVersion)
                }
                statement.bindText(4, __DeviceRegistrationStatus_enumToString(entity.status))
                statement.bindText(5, entity.capabilitiesVersion)
                statement.bindLong(6, entity.id)
                // Position 7 feeds the WHERE clause and gets the same id as position 6, so this
                // update can never move a row to a new id.
                statement.bindLong(7, entity.id)
            }
        }
    }

    /**
     * Runs as a write transaction and returns the row id the insert adapter reports.
     */
    public override suspend fun insert(obj: DatabaseNotificationToken): Long = performSuspending(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfDatabaseNotificationToken.insertAndReturnId(_connection, obj)
        _result
    }

    /**
     * Inserts the whole list inside a single write transaction and returns the ids as a list in
     * the order of the input.
     */
    public override suspend fun insert(obj: List<DatabaseNotificationToken>): List<Long> = performSuspending(__db, false, true) { _connection ->
        val _result: List<Long> = __insertAdapterOfDatabaseNotificationToken.insertAndReturnIdsList(_connection, obj)
        _result
    }

    /**
     * Returns the number of rows removed, which is 0 when no stored row has the entity's id.
     */
    public override suspend fun delete(obj: DatabaseNotificationToken): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseNotificationToken.handle(_connection, obj)
        _result
    }

    /**
     * Returns the number of rows changed, which is 0 when no stored row has the entity's id.
     */
    public override suspend fun update(obj: DatabaseNotificationToken): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseNotificationToken.handle(_connection, obj)
        _result
    }

    /**
     * Always reads the row with id 1, so the table is used as a single-token store, and returns
     * null when that row is missing.
     */
    public override suspend fun read(): DatabaseNotificationToken? {
        val _sql: String = "SELECT * FROM DatabaseNotificationToken WHERE id=1 LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are looked up by name, and the lookup throws if the table no longer has
                // one of them.
                val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                val _columnIndexOfDeviceToken: Int = getColumnIndexOrThrow(_stmt, "deviceToken")
                val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "appVersion")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfCapabilitiesVersion: Int = getColumnIndexOrThrow(_stmt, "capabilitiesVersion")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _result: DatabaseNotificationToken?
                if (_stmt.step()) {
                    val _tmpDeviceId: String
                    _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                    val _tmpDeviceToken: String
                    _tmpDeviceToken = _stmt.getText(_columnIndexOfDeviceToken)
                    val _tmpAppVersion: String?
                    if (_stmt.isNull(_columnIndexOfAppVersion)) {
                        _tmpAppVersion = null
                    } else {
                        _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                    }
                    val _tmpStatus: DeviceRegistrationStatus
                    // Any stored status other than the two known names makes the converter throw,
                    // which makes this whole read fail.
                    _tmpStatus = __DeviceRegistrationStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
                    val _tmpCapabilitiesVersion: String
                    _tmpCapabilitiesVersion = _stmt.getText(_columnIndexOfCapabilitiesVersion)
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _result = DatabaseNotificationToken(_tmpDeviceId,_tmpDeviceToken,_tmpAppVersion,_tmpStatus,_tmpCapabilitiesVersion,_tmpId)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closes the statement even when a column lookup or the status conversion throws.
                _stmt.close()
            }
        }
    }

    /**
     * Removes only the row with id 1 and returns how many rows were deleted, 1 or 0.
     */
    public override suspend fun delete(): Int {
        val _sql: String = "DELETE FROM DatabaseNotificationToken WHERE id=1"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
                // Counts the rows changed by the statement just stepped on this connection, so it
                // must come right after step and on the same connection.
                val _result: Int = getTotalChangedRows(_connection)
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Changes only the status of row 1, and returns 0 when that row does not exist.
     */
    public override suspend fun updateStatus(status: DeviceRegistrationStatus): Int {
        val _sql: String = "UPDATE DatabaseNotificationToken SET status=? WHERE id=1"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Uses the same name mapping as the adapters, so read can convert the stored value
                // back.
                _stmt.bindText(_argIndex, __DeviceRegistrationStatus_enumToString(status))
                _stmt.step()
                val _result: Int = getTotalChangedRows(_connection)
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Changes only capabilitiesVersion of row 1, and returns 0 when that row does not exist.
     */
    public override suspend fun updateCapabilityVersion(capabilitiesVersion: String): Int {
        val _sql: String = "UPDATE DatabaseNotificationToken SET capabilitiesVersion=? WHERE id=1"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, capabilitiesVersion)
                _stmt.step()
                val _result: Int = getTotalChangedRows(_connection)
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    // Enum values are stored in the database by their names.
    private fun __DeviceRegistrationStatus_enumToString(_value: DeviceRegistrationStatus): String = when (_value) {
        // The when has no else branch, so adding a DeviceRegistrationStatus constant stops this
        // from compiling until it gets a stored name.
        DeviceRegistrationStatus.Unregistered -> "Unregistered"
        DeviceRegistrationStatus.Registered -> "Registered"
    }

    /**
     * This is the inverse of the mapping above. Matching is exact and case-sensitive, so
     * "registered" is rejected with IllegalArgumentException.
     */
    private fun __DeviceRegistrationStatus_stringToEnum(_value: String): DeviceRegistrationStatus = when (_value) {
        "Unregistered" -> DeviceRegistrationStatus.Unregistered
        "Registered" -> DeviceRegistrationStatus.Registered
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * getRequiredConverters returns an empty list because this DAO converts its enum with its own
     * private functions.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
