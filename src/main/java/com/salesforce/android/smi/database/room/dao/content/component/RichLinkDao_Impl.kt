/*
 * Persists DatabaseRichLink rows through Room, keyed by imageId alone. Adapters built once in init
 * bind an entity's eight columns for insert and update, or only its imageId for delete. The
 * suspend read methods map query rows back into entities. A lookup by imageId returns null when
 * nothing matches, and a lookup by parentEntryId gathers the links of one parent entry into a
 * list. Reads run read-only without a transaction, while each write runs inside a transaction on a
 * connection taken from the shared database.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink

import androidx.room.util.getColumnIndexOrThrow

import androidx.sqlite.SQLiteStatement
import androidx.room.util.performSuspending

@Suppress("ktlint")
internal class RichLinkDao_Impl(
    __db: RoomDatabase,
) : RichLinkDao() {
    /**
     * Database used by every read and write; performSuspending takes a connection from it for each
     * call.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseRichLink: EntityInsertAdapter<DatabaseRichLink>

    private val __deleteAdapterOfDatabaseRichLink: EntityDeleteOrUpdateAdapter<DatabaseRichLink>

    private val __updateAdapterOfDatabaseRichLink: EntityDeleteOrUpdateAdapter<DatabaseRichLink>

    init {
        this.__db = __db
        // INSERT OR IGNORE leaves an existing row with the same key unchanged, so reinserting a
        // link with changed fields has no effect; update is needed to change it.
        this.__insertAdapterOfDatabaseRichLink = object : EntityInsertAdapter<DatabaseRichLink>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?)"

            // Positions 1 to 8 follow the INSERT column list. Only description is checked for
            // null, and the other seven fields are non-null and go straight into their positions.
            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRichLink) {
                statement.G0(1, entity.imageId)
                statement.G0(2, entity.title)
                statement.G0(3, entity.url)
                statement.G0(4, entity.assetUrl)
                statement.G0(5, entity.mimeType)
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(6)
                } else {
                    statement.G0(6, _tmpDescription)
                }
                statement.G0(7, entity.name)
                statement.G0(8, entity.parentEntryId)
            }
        }
        // Only imageId identifies a row, so delete removes the link with that image id whatever
        // its parentEntryId.
        this.__deleteAdapterOfDatabaseRichLink = object : EntityDeleteOrUpdateAdapter<DatabaseRichLink>() {
            protected override fun createQuery(): String =
                "DELETE FROM `DatabaseRichLink` WHERE `imageId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRichLink) {
                statement.G0(1, entity.imageId)
            }
        }
        // On a constraint violation, OR ABORT undoes this statement and raises an error. The ninth
        // parameter repeats imageId for the WHERE clause.
        this.__updateAdapterOfDatabaseRichLink = object : EntityDeleteOrUpdateAdapter<DatabaseRichLink>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `DatabaseRichLink` SET `imageId` = ?,`title` = ?,`url` = ?,`assetUrl` = ?,`mimeType` = ?,`description` = ?,`name` = ?,`parentEntryId` = ? WHERE `imageId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRichLink) {
                statement.G0(1, entity.imageId)
                statement.G0(2, entity.title)
                statement.G0(3, entity.url)
                statement.G0(4, entity.assetUrl)
                statement.G0(5, entity.mimeType)
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(6)
                } else {
                    statement.G0(6, _tmpDescription)
                }
                statement.G0(7, entity.name)
                statement.G0(8, entity.parentEntryId)
                // For a link with imageId x, row x is rewritten and position 1 writes x back, so
                // update cannot change a link's key; a link whose imageId is absent changes no
                // row.
                statement.G0(9, entity.imageId)
            }
        }
    }

    /**
     * Filters on imageId, and at most the first matching row is mapped, since step is called once.
     */
    public override suspend fun read(imageId: String): DatabaseRichLink? {
        val _sql: String = "SELECT * FROM DatabaseRichLink WHERE imageId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.G0(_argIndex, imageId)
                // Columns are found by name in the SELECT * result, so a renamed or missing column
                // throws here before any row is read.
                val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfAssetUrl: Int = getColumnIndexOrThrow(_stmt, "assetUrl")
                val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
                val _result: DatabaseRichLink?
                if (_stmt.step()) {
                    val _tmpImageId: String
                    _tmpImageId = _stmt.getText(_columnIndexOfImageId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    val _tmpAssetUrl: String
                    _tmpAssetUrl = _stmt.getText(_columnIndexOfAssetUrl)
                    val _tmpMimeType: String
                    _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
                    _result = DatabaseRichLink(_tmpImageId, _tmpTitle, _tmpUrl, _tmpAssetUrl,
                        _tmpMimeType, _tmpDescription, _tmpName, _tmpParentEntryId)
                } else {
                    // No matching imageId gives null, as the nullable return type says.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every link whose parentEntryId matches, in the order SQLite yields them. No match
     * gives an empty list, not null, and each element is a built entity.
     */
    public override suspend fun readAll(parentEntryId: String): MutableList<DatabaseRichLink?>? {
        val _sql: String = "SELECT * FROM DatabaseRichLink WHERE parentEntryId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.G0(_argIndex, parentEntryId)
                val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfAssetUrl: Int = getColumnIndexOrThrow(_stmt, "assetUrl")
                val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
                val _result: MutableList<DatabaseRichLink?> = mutableListOf()
                // Each step maps one row, and the loop ends when step returns false after the last
                // row.
                while (_stmt.step()) {
                    val _item: DatabaseRichLink?
                    val _tmpImageId: String
                    _tmpImageId = _stmt.getText(_columnIndexOfImageId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    val _tmpAssetUrl: String
                    _tmpAssetUrl = _stmt.getText(_columnIndexOfAssetUrl)
                    val _tmpMimeType: String
                    _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
                    _item = DatabaseRichLink(_tmpImageId, _tmpTitle, _tmpUrl, _tmpAssetUrl,
                        _tmpMimeType, _tmpDescription, _tmpName, _tmpParentEntryId)
                    _result.add(_item)
                }
                _result
            } finally {
                // finally closes the statement on success and on any exception from reading a
                // column.
                _stmt.close()
            }
        }
    }

    /**
     * Runs in a transaction (isReadOnly false, inTransaction true) and returns the number of rows
     * deleted, 0 when no link has this imageId.
     */
    public override suspend fun delete(obj: DatabaseRichLink): Int =
        performSuspending(this.__db, false,
            true) { _connection ->
            var _result: Int = 0
            _result += __deleteAdapterOfDatabaseRichLink.handle(_connection, obj)
            _result
        }

    /**
     * Returns the row id reported for the insert; a link ignored because its imageId already
     * exists adds no row.
     */
    public override suspend fun insert(obj: DatabaseRichLink): Long =
        performSuspending(this.__db, false,
            true) { _connection ->
            var _result: Long = -1
            _result = __insertAdapterOfDatabaseRichLink.insertAndReturnId(_connection, obj)
            _result
        }

    /**
     * Returns the number of rows changed by the imageId-keyed update, 0 when nothing matches.
     */
    public override suspend fun update(obj: DatabaseRichLink): Int =
        performSuspending(this.__db, false,
            true) { _connection ->
            var _result: Int = 0
            _result += __updateAdapterOfDatabaseRichLink.handle(_connection, obj)
            _result
        }

    /**
     * Inserts the whole list in one transaction and returns one id per link, in input order.
     */
    public override suspend fun insert(obj: List<DatabaseRichLink>): List<Long> =
        performSuspending(this.__db, false,
            true) { _connection ->
            var _result: List<Long> = listOf(0L)
            _result = __insertAdapterOfDatabaseRichLink.insertAndReturnIdsList(_connection, obj)
            _result
        }

    public companion object {
        /**
         * No converters are needed: every column is read and written as plain text, so nothing has
         * to be supplied when the DAO is built.
         */
        public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
    }
}
