/*
 * Data access object for the DatabaseItemWithInteractions table, keyed by itemId. The constructor
 * prepares insert, delete and update adapters that bind an entity's fields in column order. The
 * write methods run those adapters in a writable transaction through performSuspending. The three
 * read methods prepare a SELECT *, resolve column positions by name, and map each row back into an
 * entity. Every statement is closed in a finally block.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions

import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow

import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:final-newline", "ktlint:standard:filename", "ktlint:standard:annotation", "ktlint:standard:string-template", "ktlint:standard:spacing-between-declarations-with-comments")
public class DatabaseItemWithInteractionsDao_Impl(
  __db: RoomDatabase,
) : DatabaseItemWithInteractionsDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseItemWithInteractions: EntityInsertAdapter<DatabaseItemWithInteractions>

  private val __deleteAdapterOfDatabaseItemWithInteractions: EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>

  private val __updateAdapterOfDatabaseItemWithInteractions: EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseItemWithInteractions = object : EntityInsertAdapter<DatabaseItemWithInteractions>() {
      // nullif(?, 0) turns an itemId of 0 into NULL, so 0 acts as "no id yet". For an INTEGER
      // PRIMARY KEY column, SQLite then assigns a fresh rowid. For example, itemId 0 stores NULL
      // and gets a generated key, while itemId 7 is stored as 7.
      override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseItemWithInteractions` (`parentEntryId`,`title`,`subTitle`,`imageId`,`itemId`) VALUES (?,?,?,?,nullif(?, 0))"

      override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractions) {
        statement.G0(1, entity.parentEntryId)
        statement.G0(2, entity.title)
        // subTitle is the only nullable field, so it alone gets an explicit NULL bind when absent;
        // the other columns are bound directly.
        val _tmpSubTitle: String? = entity.subTitle
        if (_tmpSubTitle == null) {
          statement.bindNull(3)
        } else {
          statement.G0(3, _tmpSubTitle)
        }
        statement.G0(4, entity.imageId)
        statement.bindLong(5, entity.itemId)
      }
    }
    this.__deleteAdapterOfDatabaseItemWithInteractions = object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>() {
      // Rows are matched by itemId alone, so the other fields of obj have no effect on which row
      // is deleted.
      override fun createQuery(): String = "DELETE FROM `DatabaseItemWithInteractions` WHERE `itemId` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractions) {
        statement.bindLong(1, entity.itemId)
      }
    }
    this.__updateAdapterOfDatabaseItemWithInteractions = object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>() {
      // Placeholder 6 repeats itemId for the WHERE clause, so an entity overwrites the row
      // carrying its own itemId. If no such row exists, handle returns 0. OR ABORT throws on a
      // constraint violation.
      override fun createQuery(): String = "UPDATE OR ABORT `DatabaseItemWithInteractions` SET `parentEntryId` = ?,`title` = ?,`subTitle` = ?,`imageId` = ?,`itemId` = ? WHERE `itemId` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractions) {
        statement.G0(1, entity.parentEntryId)
        statement.G0(2, entity.title)
        val _tmpSubTitle: String? = entity.subTitle
        if (_tmpSubTitle == null) {
          statement.bindNull(3)
        } else {
          statement.G0(3, _tmpSubTitle)
        }
        statement.G0(4, entity.imageId)
        statement.bindLong(5, entity.itemId)
        statement.bindLong(6, entity.itemId)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction. The result is the number of rows deleted,
   * which is 0 when no row has obj.itemId.
   */
  public override suspend fun delete(obj: DatabaseItemWithInteractions): Int = performSuspending(__db, false, true) { _connection
      ->
    __deleteAdapterOfDatabaseItemWithInteractions.handle(_connection, obj)
  }

  public override suspend fun insert(obj: DatabaseItemWithInteractions): Long = performSuspending(__db, false, true) { _connection
      ->
    __insertAdapterOfDatabaseItemWithInteractions.insertAndReturnId(_connection, obj)
  }

  public override suspend fun read(parentEntryId: String): List<DatabaseItemWithInteractions> {
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractions WHERE parentEntryId = ?"
    // Uses a read-only connection with no transaction. The statement is closed in finally, so it
    // is released even when a column lookup or step throws.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.G0(_argIndex, parentEntryId)
        // Column positions are resolved by name once, before the loop, because SELECT * promises
        // no fixed order. A missing column throws here rather than partway through row mapping.
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _result: MutableList<DatabaseItemWithInteractions> = mutableListOf()
        // Each step advances one row. When no row has this parentEntryId, the result is an empty
        // list, not null.
        while (_stmt.step()) {
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          // subTitle is checked with isNull first because it is the only column mapped to a
          // nullable property.
          val _tmpSubTitle: String?
          if (_stmt.isNull(_columnIndexOfSubTitle)) {
            _tmpSubTitle = null
          } else {
            _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          }
          val _tmpImageId: String
          _tmpImageId = _stmt.getText(_columnIndexOfImageId)
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
          _result.add(DatabaseItemWithInteractions(_tmpParentEntryId, _tmpTitle, _tmpSubTitle, _tmpImageId, _tmpItemId))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the list reads, this read requires a row. If nothing matches itemId, error throws
   * IllegalStateException, and if several rows match, only the first is mapped.
   */
  public override suspend fun read(itemId: Long): DatabaseItemWithInteractions {
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractions WHERE itemId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, itemId)
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _result: DatabaseItemWithInteractions
        if (_stmt.step()) {
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubTitle: String?
          if (_stmt.isNull(_columnIndexOfSubTitle)) {
            _tmpSubTitle = null
          } else {
            _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          }
          val _tmpImageId: String
          _tmpImageId = _stmt.getText(_columnIndexOfImageId)
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
          _result = DatabaseItemWithInteractions(_tmpParentEntryId, _tmpTitle, _tmpSubTitle, _tmpImageId, _tmpItemId)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same mapping as read(parentEntryId) but with no WHERE clause or bound argument. It
   * returns every row, or an empty list when the table is empty.
   */
  public override suspend fun readAll(): List<DatabaseItemWithInteractions> {
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractions"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _result: MutableList<DatabaseItemWithInteractions> = mutableListOf()
        while (_stmt.step()) {
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubTitle: String?
          if (_stmt.isNull(_columnIndexOfSubTitle)) {
            _tmpSubTitle = null
          } else {
            _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          }
          val _tmpImageId: String
          _tmpImageId = _stmt.getText(_columnIndexOfImageId)
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
          _result.add(DatabaseItemWithInteractions(_tmpParentEntryId, _tmpTitle, _tmpSubTitle, _tmpImageId, _tmpItemId))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the itemId-keyed update in a write transaction and returns the count of rows changed.
   */
  public override suspend fun update(obj: DatabaseItemWithInteractions): Int = performSuspending(__db, false, true) { _connection
      ->
    __updateAdapterOfDatabaseItemWithInteractions.handle(_connection, obj)
  }

  /**
   * All elements are inserted in one transaction, so an exception rolls back the whole batch. The
   * result holds one id per element, in input order.
   */
  public override suspend fun insert(obj: List<DatabaseItemWithInteractions>): List<Long> = performSuspending(__db, false, true) { _connection
      ->
    __insertAdapterOfDatabaseItemWithInteractions.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * No converters are needed, since every column maps to String, String? or Long.
   */
  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
