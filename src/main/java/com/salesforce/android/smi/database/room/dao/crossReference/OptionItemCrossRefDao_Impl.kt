/*
 * Stores and reads links between an entry id and an option id in the DatabaseOptionItemCrossRef
 * table, where each row holds exactly those two text columns. The init block builds one insert,
 * one delete and one update adapter, and each binds the entity's two strings into its own SQL.
 * Writes run through performSuspending as non-read-only calls inside a transaction. Reads run
 * read-only without one: they prepare a statement, look up the columns by name, map each row to
 * the entity, and close the statement in a finally block.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class OptionItemCrossRefDao_Impl(
  __db: RoomDatabase,
) : OptionItemCrossRefDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseOptionItemCrossRef:
      EntityInsertAdapter<DatabaseOptionItemCrossRef>

  private val __deleteAdapterOfDatabaseOptionItemCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>

  private val __updateAdapterOfDatabaseOptionItemCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseOptionItemCrossRef = object :
        EntityInsertAdapter<DatabaseOptionItemCrossRef>() {
      // OR IGNORE makes an insert that breaks a table constraint skip the row quietly instead of
      // throwing.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseOptionItemCrossRef` (`entryId`,`optionId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItemCrossRef) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, entity.optionId)
      }
    }
    this.__deleteAdapterOfDatabaseOptionItemCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseOptionItemCrossRef` WHERE `entryId` = ? AND `optionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItemCrossRef) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, entity.optionId)
      }
    }
    this.__updateAdapterOfDatabaseOptionItemCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>() {
      // OR ABORT makes a constraint failure abort this statement and surface as an error.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseOptionItemCrossRef` SET `entryId` = ?,`optionId` = ? WHERE `entryId` = ? AND `optionId` = ?"

      // SET and WHERE both receive the same pair, so only a row that already holds that exact pair
      // matches, and it is rewritten with identical values.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItemCrossRef) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, entity.optionId)
        statement.bindText(3, entity.entryId)
        statement.bindText(4, entity.optionId)
      }
    }
  }

  public override suspend fun read(entryId: String): DatabaseOptionItemCrossRef {
    val _sql: String = "SELECT * FROM DatabaseOptionItemCrossRef WHERE entryId = ?"
    // The flags mark the call as read-only and not wrapped in a transaction; the write methods
    // below pass the opposite pair.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, entryId)
        val _cursorIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _cursorIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
        val _result: DatabaseOptionItemCrossRef
        // Only the first matching row is mapped, so further rows for the same entryId are ignored;
        // no match at all throws IllegalStateException through error.
        if (_stmt.step()) {
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_cursorIndexOfEntryId)
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(_cursorIndexOfOptionId)
          _result = DatabaseOptionItemCrossRef(
            entryId = _tmpEntryId,
            optionId = _tmpOptionId,
          )
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the number of rows removed, which is 0 when no row matches both columns.
   */
  public override suspend fun delete(obj: DatabaseOptionItemCrossRef): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseOptionItemCrossRef.handle(_connection, obj)
    _result
  }

  /**
   * Returns the row id that the insert adapter reports for the inserted row.
   */
  public override suspend fun insert(obj: DatabaseOptionItemCrossRef): Long = performSuspending(__db,
      false, true) { _connection ->
    var _result: Long = 0L
    _result += __insertAdapterOfDatabaseOptionItemCrossRef.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Returns an empty list when the table has no rows.
   */
  public override suspend fun read(): List<DatabaseOptionItemCrossRef> {
    val _sql: String = "SELECT * FROM DatabaseOptionItemCrossRef"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _cursorIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _cursorIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
        val _result: MutableList<DatabaseOptionItemCrossRef> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseOptionItemCrossRef
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_cursorIndexOfEntryId)
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(_cursorIndexOfOptionId)
          _item = DatabaseOptionItemCrossRef(_tmpEntryId,_tmpOptionId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun update(obj: DatabaseOptionItemCrossRef): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseOptionItemCrossRef.handle(_connection, obj)
    _result
  }

  /**
   * All rows go in one transaction, and the returned ids follow the order of the input list.
   */
  public override suspend fun insert(obj: List<DatabaseOptionItemCrossRef>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseOptionItemCrossRef.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public companion object {
    /**
     * Empty because both columns map straight to text and need no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
