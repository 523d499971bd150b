/*
 * Stores and loads DatabaseWebView records in the DatabaseWebView table. Three statement adapters
 * are built once per instance, and each pairs a fixed SQL string with a bind step that fills the
 * placeholders from an entity. insert, update and delete hand the entity to the matching adapter
 * inside performSuspending. read and readAll prepare their own SELECT, turn each row back into an
 * entity through UrlConverter and MapConverter, and close the statement in finally. The url and
 * formattedUrl columns, which hold the entity's uri and formattedUri, are the only values bound as
 * NULL explicitly and checked for NULL when read.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import android.net.Uri

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.converters.MapConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView

import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow

import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

/**
 * Backs the abstract WebViewDao with the RoomDatabase passed in, and every operation runs against
 * that database.
 */
@Suppress("UNCHECKED_CAST")
class WebViewDao_Impl(
    private val __db: RoomDatabase,
) : WebViewDao() {
    /**
     * OR IGNORE skips a row that breaks a constraint, such as a duplicate key, instead of failing,
     * so the stored row stays unchanged; use update to change an existing record.
     */
    private val insertAdapterOfDatabaseWebView: EntityInsertAdapter<DatabaseWebView> = object : EntityInsertAdapter<DatabaseWebView>() {
        override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) VALUES (?,?,?,?,?,?,?)"

        // Placeholder positions 1 to 7 follow the column list in createQuery, so reordering either
        // side alone would write fields into the wrong columns.
        override fun bind(statement: SQLiteStatement, entity: DatabaseWebView) {
            statement.G0(1, entity.id)
            statement.G0(2, entity.title)
            // A null result from UrlConverter.uriToString is bound as SQL NULL, and any other
            // result goes through statement.G0.
            val _tmpUri: String? = UrlConverter.uriToString(entity.uri)
            if (_tmpUri == null) {
                statement.bindNull(3)
            } else {
                statement.G0(3, _tmpUri)
            }
            // The maps are stored as the strings MapConverter produces and are read back with
            // MapConverter.stringToMap, so both directions must stay in step.
            statement.G0(4, MapConverter.mapToString(entity.queryParams))
            statement.G0(5, MapConverter.mapToString(entity.pathParams))
            statement.G0(6, entity.parentEntryId)
            // The formattedUrl column at position 7 gets the same null handling as url.
            val _tmpFormattedUri: String? = UrlConverter.uriToString(entity.formattedUri)
            if (_tmpFormattedUri == null) {
                statement.bindNull(7)
            } else {
                statement.G0(7, _tmpFormattedUri)
            }
        }
    }

    /**
     * Only id is bound, so this removes whatever row has that id no matter what the entity's other
     * fields hold.
     */
    private val deleteAdapterOfDatabaseWebView: EntityDeleteOrUpdateAdapter<DatabaseWebView> = object : EntityDeleteOrUpdateAdapter<DatabaseWebView>() {
        override fun createQuery(): String = "DELETE FROM `DatabaseWebView` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: DatabaseWebView) {
            statement.G0(1, entity.id)
        }
    }

    /**
     * OR ABORT makes a constraint violation fail the statement with an error instead of skipping
     * it.
     */
    private val updateAdapterOfDatabaseWebView: EntityDeleteOrUpdateAdapter<DatabaseWebView> = object : EntityDeleteOrUpdateAdapter<DatabaseWebView>() {
        override fun createQuery(): String = "UPDATE OR ABORT `DatabaseWebView` SET `id` = ?,`title` = ?,`url` = ?,`queryParams` = ?,`pathParams` = ?,`parentEntryId` = ?,`formattedUrl` = ? WHERE `id` = ?"

        // Positions 1 to 7 mirror the insert bind, and position 8 feeds the WHERE clause. Because
        // id is bound to both SET and WHERE, the row's id is rewritten with its own value, so an
        // update cannot move a record to a new id.
        override fun bind(statement: SQLiteStatement, entity: DatabaseWebView) {
            statement.G0(1, entity.id)
            statement.G0(2, entity.title)
            val _tmpUri: String? = UrlConverter.uriToString(entity.uri)
            if (_tmpUri == null) {
                statement.bindNull(3)
            } else {
                statement.G0(3, _tmpUri)
            }
            statement.G0(4, MapConverter.mapToString(entity.queryParams))
            statement.G0(5, MapConverter.mapToString(entity.pathParams))
            statement.G0(6, entity.parentEntryId)
            val _tmpFormattedUri: String? = UrlConverter.uriToString(entity.formattedUri)
            if (_tmpFormattedUri == null) {
                statement.bindNull(7)
            } else {
                statement.G0(7, _tmpFormattedUri)
            }
            statement.G0(8, entity.id)
        }
    }

    /**
     * Writes pass read-only false and transaction true to performSuspending, so each runs in a
     * write transaction.
     */
    override suspend fun insert(obj: DatabaseWebView): Long = performSuspending(__db, false, true) { _connection ->
        insertAdapterOfDatabaseWebView.insertAndReturnId(_connection, obj)
    }

    /**
     * Returns the number of rows changed, which is 0 when no row has obj.id.
     */
    override suspend fun update(obj: DatabaseWebView): Int = performSuspending(__db, false, true) { _connection ->
        updateAdapterOfDatabaseWebView.handle(_connection, obj)
    }

    /**
     * The whole list is inserted in one transaction, and the ids come back in the same order as
     * obj.
     */
    override suspend fun insert(obj: List<DatabaseWebView>): List<Long> = performSuspending(__db, false, true) { _connection ->
        insertAdapterOfDatabaseWebView.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns how many rows were removed, which is 0 when none matched.
     */
    override suspend fun delete(obj: DatabaseWebView): Int = performSuspending(__db, false, true) { _connection ->
        deleteAdapterOfDatabaseWebView.handle(_connection, obj)
    }

    /**
     * Reads run read-only and outside a transaction, and the result is null when no row has the
     * given id.
     */
    override suspend fun read(id: String): DatabaseWebView? = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM DatabaseWebView WHERE id = ? LIMIT 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.G0(_argIndex, id)
            // Column positions are looked up by name once, before stepping, and
            // getColumnIndexOrThrow throws if the result lacks a column, such as a renamed url or
            // formattedUrl.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "url")
            val _columnIndexOfQueryParams: Int = getColumnIndexOrThrow(_stmt, "queryParams")
            val _columnIndexOfPathParams: Int = getColumnIndexOrThrow(_stmt, "pathParams")
            val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
            val _columnIndexOfFormattedUri: Int = getColumnIndexOrThrow(_stmt, "formattedUrl")
            val _result: DatabaseWebView?
            if (_stmt.step()) {
                // id, title, queryParams, pathParams and parentEntryId are read with no NULL
                // check, so the code relies on those columns always holding values.
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpTitle: String
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                // A NULL url is passed on as null to UrlConverter.stringToAndroidUri rather than
                // read as text.
                val _tmpUri: Uri?
                val _tmp: String?
                _tmp = if (_stmt.isNull(_columnIndexOfUri)) {
                    null
                } else {
                    _stmt.getText(_columnIndexOfUri)
                }
                _tmpUri = UrlConverter.stringToAndroidUri(_tmp)
                val _tmpQueryParams: Map<String, String>
                _tmpQueryParams = MapConverter.stringToMap(_stmt.getText(_columnIndexOfQueryParams))
                val _tmpPathParams: Map<String, String>
                _tmpPathParams = MapConverter.stringToMap(_stmt.getText(_columnIndexOfPathParams))
                val _tmpParentEntryId: String
                _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
                val _tmpFormattedUri: Uri?
                val _tmp_1: String?
                _tmp_1 = if (_stmt.isNull(_columnIndexOfFormattedUri)) {
                    null
                } else {
                    _stmt.getText(_columnIndexOfFormattedUri)
                }
                _tmpFormattedUri = UrlConverter.stringToAndroidUri(_tmp_1)
                // The arguments are positional and must stay in the order of DatabaseWebView's
                // parameters.
                _result = DatabaseWebView(_tmpId,_tmpTitle,_tmpUri,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUri)
            } else {
                _result = null
            }
            _result
        } finally {
            // Closing in finally releases the prepared statement even when a column lookup or a
            // converter throws.
            _stmt.close()
        }
    }

    /**
     * The query has no ORDER BY, so rows come back in whatever order SQLite yields; an empty table
     * gives an empty list.
     */
    override suspend fun readAll(): List<DatabaseWebView> = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM DatabaseWebView"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "url")
            val _columnIndexOfQueryParams: Int = getColumnIndexOrThrow(_stmt, "queryParams")
            val _columnIndexOfPathParams: Int = getColumnIndexOrThrow(_stmt, "pathParams")
            val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
            val _columnIndexOfFormattedUri: Int = getColumnIndexOrThrow(_stmt, "formattedUrl")
            val _result: MutableList<DatabaseWebView> = mutableListOf()
            // Each step moves to the next row and repeats the conversion from read, so a change to
            // one mapping must be copied to the other.
            while (_stmt.step()) {
                val _item: DatabaseWebView
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpTitle: String
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                val _tmpUri: Uri?
                val _tmp: String?
                _tmp = if (_stmt.isNull(_columnIndexOfUri)) {
                    null
                } else {
                    _stmt.getText(_columnIndexOfUri)
                }
                _tmpUri = UrlConverter.stringToAndroidUri(_tmp)
                val _tmpQueryParams: Map<String, String>
                _tmpQueryParams = MapConverter.stringToMap(_stmt.getText(_columnIndexOfQueryParams))
                val _tmpPathParams: Map<String, String>
                _tmpPathParams = MapConverter.stringToMap(_stmt.getText(_columnIndexOfPathParams))
                val _tmpParentEntryId: String
                _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
                val _tmpFormattedUri: Uri?
                val _tmp_1: String?
                _tmp_1 = if (_stmt.isNull(_columnIndexOfFormattedUri)) {
                    null
                } else {
                    _stmt.getText(_columnIndexOfFormattedUri)
                }
                _tmpFormattedUri = UrlConverter.stringToAndroidUri(_tmp_1)
                _item = DatabaseWebView(_tmpId,_tmpTitle,_tmpUri,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUri)
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        /**
         * No converter classes are reported, because UrlConverter and MapConverter are called
         * directly through their type names.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
