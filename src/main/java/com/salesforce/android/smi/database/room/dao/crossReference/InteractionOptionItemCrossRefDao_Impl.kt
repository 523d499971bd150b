/*
 * Implements the item-to-interactions cross-reference DAO. Writes go through three adapters set up
 * in `init`, and reads are hand-written SELECTs that map each row to the entity. Writes run on a
 * writable connection inside a transaction; reads run on a read-only connection without one. Each
 * read prepares its own statement and closes it in a `finally` block, so the statement is released
 * even when column lookup, row mapping or the empty-result check throws. Rows are matched by both
 * `itemId` and `parentId`, so the pair picks the row for delete and update.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef

import androidx.room.util.getColumnIndexOrThrow

import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass
import androidx.room.util.performSuspending

@Suppress("ktlint:standard:filename")
public class InteractionOptionItemCrossRefDao_Impl(
  __db: RoomDatabase,
) : InteractionOptionItemCrossRefDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseItemWithInteractionsCrossRef: EntityInsertAdapter<DatabaseItemWithInteractionsCrossRef>

  private val __deleteAdapterOfDatabaseItemWithInteractionsCrossRef: EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>

  private val __updateAdapterOfDatabaseItemWithInteractionsCrossRef: EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseItemWithInteractionsCrossRef = object : EntityInsertAdapter<DatabaseItemWithInteractionsCrossRef>() {
      // INSERT OR IGNORE turns a conflicting pair into a no-op rather than an error.
      override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseItemWithInteractionsCrossRef` (`itemId`,`parentId`) VALUES (?,?)"

      override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractionsCrossRef) {
        statement.bindLong(1, entity.itemId)
        statement.G0(2, entity.parentId)
      }
    }
    this.__deleteAdapterOfDatabaseItemWithInteractionsCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>() {
      override fun createQuery(): String = "DELETE FROM `DatabaseItemWithInteractionsCrossRef` WHERE `itemId` = ? AND `parentId` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractionsCrossRef) {
        statement.bindLong(1, entity.itemId)
        statement.G0(2, entity.parentId)
      }
    }
    this.__updateAdapterOfDatabaseItemWithInteractionsCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>() {
      // The same entity fills both the SET and the WHERE clause: `itemId` goes to placeholders 1
      // and 3, and `parentId` to 2 and 4. OR ABORT makes a constraint conflict fail the statement.
      override fun createQuery(): String = "UPDATE OR ABORT `DatabaseItemWithInteractionsCrossRef` SET `itemId` = ?,`parentId` = ? WHERE `itemId` = ? AND `parentId` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractionsCrossRef) {
        statement.bindLong(1, entity.itemId)
        statement.G0(2, entity.parentId)
        statement.bindLong(3, entity.itemId)
        statement.G0(4, entity.parentId)
      }
    }
  }

  public override suspend fun read(itemId: Long): DatabaseItemWithInteractionsCrossRef = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractionsCrossRef WHERE itemId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite argument positions start at 1, so `itemId` is bound to the only placeholder at
      // index 1.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, itemId)
      // Column positions are looked up by name, and the lookup throws if the result set lacks the
      // column. This keeps the mapping correct regardless of the order in which `SELECT *` returns
      // columns.
      val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
      val _result: DatabaseItemWithInteractionsCrossRef
      // Only the first row is read. If several rows share the `itemId`, which one comes first is
      // not fixed by the query, and the others are ignored.
      if (_stmt.step()) {
        val _tmpItemId: Long
        _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
        val _tmpParentId: String
        // `parentId` is read straight into a non-null `String`.
        _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        _result = DatabaseItemWithInteractionsCrossRef(_tmpItemId, _tmpParentId)
      } else {
        // With no matching row, `error` throws `IllegalStateException` instead of returning null,
        // as the non-null return type requires.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef>.")
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the number of rows deleted, which is 0 when the `itemId`/`parentId` pair is absent.
   */
  public override suspend fun delete(obj: DatabaseItemWithInteractionsCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseItemWithInteractionsCrossRef.handle(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: DatabaseItemWithInteractionsCrossRef): Long = performSuspending(__db, false, true) { _connection ->
    var _result: Long = -1
    _result = __insertAdapterOfDatabaseItemWithInteractionsCrossRef.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Reads every row with the same column lookup as the single-row read. An empty table yields an
   * empty list, not an error.
   */
  public override suspend fun read(): List<DatabaseItemWithInteractionsCrossRef> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractionsCrossRef"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
      val _result: MutableList<DatabaseItemWithInteractionsCrossRef> = mutableListOf()
      // Each `step()` moves to the next row and returns false after the last one. For example,
      // three rows give three iterations and a list of three entities in the order they came back.
      while (_stmt.step()) {
        val _item: DatabaseItemWithInteractionsCrossRef
        val _tmpItemId: Long
        _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
        val _tmpParentId: String
        _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        _item = DatabaseItemWithInteractionsCrossRef(_tmpItemId, _tmpParentId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the count of rows matched by the old pair. Because the pair comes from the same
   * entity, this is 1 when that pair exists and 0 when it does not.
   */
  public override suspend fun update(obj: DatabaseItemWithInteractionsCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseItemWithInteractionsCrossRef.handle(_connection, obj)
    _result
  }

  /**
   * The whole list is inserted in one transaction, so an error rolls back every row in the batch.
   */
  override public suspend fun insert(obj: List<DatabaseItemWithInteractionsCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseItemWithInteractionsCrossRef.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public companion object {
    /**
     * Both columns are plain `Long` and `String` values, so no converters are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
