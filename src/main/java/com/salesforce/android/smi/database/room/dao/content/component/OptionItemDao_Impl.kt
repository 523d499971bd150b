/*
 * Persists DatabaseOptionItem rows through Room. Three statement adapters are built once in init
 * and turn an item into bound SQL for insert, delete and update. The read and readAll methods map
 * query rows back into items. Each row is keyed by the pair optionId and parentId, and the type
 * column is stored as text through FormatTypeConverter in both directions. Reads run read-only
 * without a transaction, and every write runs inside a transaction on a connection that
 * performSuspending takes from the shared database.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

import androidx.room.util.getColumnIndexOrThrow

import androidx.sqlite.SQLiteStatement
import androidx.room.util.performSuspending

@Suppress("ktlint")
public class OptionItemDao_Impl(
  __db: RoomDatabase,
) : OptionItemDao() {
  /**
   * Shared database behind every query and write below; each call gets its connection from it
   * through performSuspending.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseOptionItem: EntityInsertAdapter<DatabaseOptionItem>

  private val __deleteAdapterOfDatabaseOptionItem: EntityDeleteOrUpdateAdapter<DatabaseOptionItem>

  private val __updateAdapterOfDatabaseOptionItem: EntityDeleteOrUpdateAdapter<DatabaseOptionItem>

  init {
    this.__db = __db
    // A conflicting insert is skipped rather than replacing the stored row, so an existing item
    // with the same key keeps its old values.
    this.__insertAdapterOfDatabaseOptionItem = object : EntityInsertAdapter<DatabaseOptionItem>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseOptionItem` (`optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId`) VALUES (?,?,?,?,?,?)"

      // Parameter positions 1 to 6 follow the INSERT column list, so reordering one without the
      // other stores values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItem) {
        statement.G0(1, entity.optionId)
        val _tmpTitle: String? = entity.title
        // Title is nullable, so a missing title is stored as SQL NULL, and read maps it back to
        // null through isNull.
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.G0(2, _tmpTitle)
        }
        // The enum type is stored as its string form, and read must pass that same text back
        // through stringToType.
        val _tmp: String = FormatTypeConverter.typeToString(entity.type)
        statement.G0(3, _tmp)
        // sortId is an Int widened to Long here, and read narrows it with toInt, so any Int value
        // survives the round trip.
        statement.bindLong(4, entity.sortId.toLong())
        val _tmpOptionValue: String? = entity.optionValue
        if (_tmpOptionValue == null) {
          statement.bindNull(5)
        } else {
          statement.G0(5, _tmpOptionValue)
        }
        statement.G0(6, entity.parentId)
      }
    }
    // Deletes match on both optionId and parentId, so the same optionId under another parent is
    // left alone.
    this.__deleteAdapterOfDatabaseOptionItem = object : EntityDeleteOrUpdateAdapter<DatabaseOptionItem>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseOptionItem` WHERE `optionId` = ? AND `parentId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItem) {
        statement.G0(1, entity.optionId)
        statement.G0(2, entity.parentId)
      }
    }
    // On a constraint violation, OR ABORT undoes just this statement and raises an error. The
    // WHERE key comes from the entity itself.
    this.__updateAdapterOfDatabaseOptionItem = object : EntityDeleteOrUpdateAdapter<DatabaseOptionItem>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseOptionItem` SET `optionId` = ?,`title` = ?,`type` = ?,`sortId` = ?,`optionValue` = ?,`parentId` = ? WHERE `optionId` = ? AND `parentId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItem) {
        statement.G0(1, entity.optionId)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.G0(2, _tmpTitle)
        }
        val _tmp: String = FormatTypeConverter.typeToString(entity.type)
        statement.G0(3, _tmp)
        statement.bindLong(4, entity.sortId.toLong())
        val _tmpOptionValue: String? = entity.optionValue
        if (_tmpOptionValue == null) {
          statement.bindNull(5)
        } else {
          statement.G0(5, _tmpOptionValue)
        }
        statement.G0(6, entity.parentId)
        // Positions 7 and 8 fill the WHERE clause. For an item with optionId a and parentId p, row
        // a/p is rewritten and positions 1 and 6 write a and p back, so update never moves a row
        // to another key.
        statement.G0(7, entity.optionId)
        statement.G0(8, entity.parentId)
      }
    }
  }

  /**
   * Filters on optionId alone; when rows under several parents share that id, only the first row
   * stepped is mapped.
   */
  public override suspend fun read(optionId: String): DatabaseOptionItem {
    val _sql: String = "SELECT * FROM DatabaseOptionItem WHERE optionId = ?"
    // Runs read-only and outside a transaction; the block's value becomes this suspend function's
    // result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.G0(_argIndex, optionId)
        // Column positions are looked up by name in the SELECT * result, so the table's column
        // order doesn't matter; a missing column throws.
        val _columnIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSortId: Int = getColumnIndexOrThrow(_stmt, "sortId")
        val _columnIndexOfOptionValue: Int = getColumnIndexOrThrow(_stmt, "optionValue")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _result: DatabaseOptionItem
        // step is called once, and true means a matching row is present.
        if (_stmt.step()) {
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpType: MessageFormat.FormatType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = FormatTypeConverter.stringToType(_tmp)
          val _tmpSortId: Int
          _tmpSortId = _stmt.getLong(_columnIndexOfSortId).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(_columnIndexOfOptionValue)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(_columnIndexOfOptionValue)
          }
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          _result = DatabaseOptionItem(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId, _tmpOptionValue,
              _tmpParentId)
        } else {
          // An unmatched id throws here because the non-null return type leaves no value to
          // return.
          val _msg: String = "The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem>."
          throw IllegalStateException(_msg)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when mapping or the empty-result
        // throw fails.
        _stmt.close()
      }
    }
  }

  /**
   * Reads every item with no filter or ORDER BY, so list order is whatever SQLite yields; an empty
   * table gives an empty list.
   */
  public override suspend fun readAll(): List<DatabaseOptionItem> {
    val _sql: String = "SELECT * FROM DatabaseOptionItem"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSortId: Int = getColumnIndexOrThrow(_stmt, "sortId")
        val _columnIndexOfOptionValue: Int = getColumnIndexOrThrow(_stmt, "optionValue")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _result: MutableList<DatabaseOptionItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpType: MessageFormat.FormatType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = FormatTypeConverter.stringToType(_tmp)
          val _tmpSortId: Int
          _tmpSortId = _stmt.getLong(_columnIndexOfSortId).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(_columnIndexOfOptionValue)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(_columnIndexOfOptionValue)
          }
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          _item = DatabaseOptionItem(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId, _tmpOptionValue,
              _tmpParentId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes run with isReadOnly false and inTransaction true. The result is the number of rows
   * deleted, 0 when no row matched both keys.
   */
  public override suspend fun delete(obj: DatabaseOptionItem): Int = performSuspending(this.__db, false, true) { _connection ->
          var _result: Int = 0
          _result += __deleteAdapterOfDatabaseOptionItem.handle(_connection, obj)
          _result
        }

  /**
   * Returns the row id reported for the INSERT OR IGNORE statement; an ignored duplicate adds no
   * row.
   */
  public override suspend fun insert(obj: DatabaseOptionItem): Long = performSuspending(this.__db, false, true) { _connection ->
          var _result: Long = -1
          _result = __insertAdapterOfDatabaseOptionItem.insertAndReturnId(_connection, obj)
          _result
        }

  /**
   * Returns the number of rows changed, 0 when no row has the item's optionId and parentId.
   */
  public override suspend fun update(obj: DatabaseOptionItem): Int = performSuspending(this.__db, false, true) { _connection ->
          var _result: Int = 0
          _result += __updateAdapterOfDatabaseOptionItem.handle(_connection, obj)
          _result
        }

  /**
   * All items are inserted within one transaction, and the result holds one id per input item in
   * the same order.
   */
  public override suspend fun insert(obj: List<DatabaseOptionItem>): List<Long> =
      performSuspending(this.__db, false, true) { _connection ->
        var _result: List<Long> = listOf(0L)
        _result = __insertAdapterOfDatabaseOptionItem.insertAndReturnIdsList(_connection, obj)
        _result
      }

  public companion object {
    /**
     * No converter instances are required at construction, since FormatTypeConverter is referenced
     * directly rather than passed in.
     */
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
