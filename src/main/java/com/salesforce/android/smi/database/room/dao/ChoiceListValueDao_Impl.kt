/*
 * Stores and fetches choice-list values in the DatabaseChoiceListValue table through Room's SQLite
 * statement API. The constructor builds three entity adapters once. Their bind methods fill the ?
 * slots in the same column order as their SQL. The insert, update and delete(obj) methods hand an
 * entity to one of these adapters inside a write transaction. The two read methods and the
 * two-string delete prepare their own statements, fill arguments by position and close the
 * statement in a finally block. Entity writes match rows on conversationId plus choiceListValueId,
 * while the keyed read and delete match on choiceListId plus choiceListValueId.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue

import androidx.room.util.getTotalChangedRows
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte

import androidx.sqlite.SQLiteStatement

import java.util.UUID

import kotlin.reflect.KClass
import androidx.room.util.performSuspending

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
public class ChoiceListValueDao_Impl(
  __db: RoomDatabase,
) : ChoiceListValueDao() {
  /**
   * Shared by every method; each query runs through performSuspending against this database.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by both insert overloads.
   */
  private val __insertAdapterOfDatabaseChoiceListValue: EntityInsertAdapter<DatabaseChoiceListValue>

  private val __deleteAdapterOfDatabaseChoiceListValue: EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>

  private val __updateAdapterOfDatabaseChoiceListValue: EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>
  init {
    this.__db = __db
    // INSERT OR IGNORE skips a conflicting row rather than failing. The insert methods then report
    // -1 for that row instead of throwing.
    this.__insertAdapterOfDatabaseChoiceListValue = object : EntityInsertAdapter<DatabaseChoiceListValue>()  {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseChoiceListValue` (`order`,`choiceListValueName`,`choiceListValueId`,`isDefaultValue`,`label`,`choiceListId`,`conversationId`) VALUES (?,?,?,?,?,?,?)"

      // Positions 1 to 7 follow the column list in the query. Changing either side alone shifts
      // every later value into the wrong column.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListValue) {
        statement.bindLong(1, entity.order.toLong())
        statement.G0(2, entity.choiceListValueName)
        statement.G0(3, entity.choiceListValueId)
        // The Boolean is stored as 1 or 0, and both reads turn any nonzero value back into true.
        val _tmp: Int = if (entity.isDefaultValue) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.G0(5, entity.label)
        statement.G0(6, entity.choiceListId)
        // The UUID is written through convertUUIDToByte and read back through convertByteToUUID, so the two must stay
        // paired.
        statement.bindBlob(7, convertUUIDToByte(entity.conversationId))
      }
    }
    // Deletes by conversationId and choiceListValueId only, so the other fields of the passed
    // entity need not match the stored row.
    this.__deleteAdapterOfDatabaseChoiceListValue = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>()  {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseChoiceListValue` WHERE `conversationId` = ? AND `choiceListValueId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListValue) {
        statement.bindBlob(1, convertUUIDToByte(entity.conversationId))
        statement.G0(2, entity.choiceListValueId)
      }
    }
    // UPDATE OR ABORT makes a constraint violation fail the statement instead of silently skipping
    // it.
    this.__updateAdapterOfDatabaseChoiceListValue = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>()  {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseChoiceListValue` SET `order` = ?,`choiceListValueName` = ?,`choiceListValueId` = ?,`isDefaultValue` = ?,`label` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `conversationId` = ? AND `choiceListValueId` = ?"

      // Slots 1 to 7 carry the new values and slots 8 and 9 the WHERE key. Both come from the same
      // entity, so the key columns are rewritten with their own values. An entity with no stored
      // row updates nothing and gives 0.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListValue) {
        statement.bindLong(1, entity.order.toLong())
        statement.G0(2, entity.choiceListValueName)
        statement.G0(3, entity.choiceListValueId)
        val _tmp: Int = if (entity.isDefaultValue) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.G0(5, entity.label)
        statement.G0(6, entity.choiceListId)
        statement.bindBlob(7, convertUUIDToByte(entity.conversationId))
        statement.bindBlob(8, convertUUIDToByte(entity.conversationId))
        statement.G0(9, entity.choiceListValueId)
      }
    }
  }

  /**
   * Runs as a write in a transaction. Returns the new row id, or -1 when the conflict rule ignored
   * the row.
   */
  public override suspend fun insert(obj: DatabaseChoiceListValue): Long = performSuspending(__db, false,
      true) { _connection ->
    return@performSuspending __insertAdapterOfDatabaseChoiceListValue.insertAndReturnId(_connection, obj)
  }

  /**
   * Returns every value of one choice list across all conversations, or an empty list when none
   * match. There is no ORDER BY, so callers that rely on the order field must sort the result
   * themselves.
   */
  public override suspend fun read(choiceListId: String): List<DatabaseChoiceListValue> {
    val _sql: String = "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.G0(_argIndex, choiceListId)
        // Column positions are looked up once, before the loop. A renamed or missing column throws
        // here instead of reading the wrong data.
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfChoiceListValueName: Int = getColumnIndexOrThrow(_stmt, "choiceListValueName")
        val _columnIndexOfChoiceListValueId: Int = getColumnIndexOrThrow(_stmt, "choiceListValueId")
        val _columnIndexOfIsDefaultValue: Int = getColumnIndexOrThrow(_stmt, "isDefaultValue")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _result: MutableList<DatabaseChoiceListValue> = mutableListOf<DatabaseChoiceListValue>()
        while (_stmt.step()) {
          val _item: DatabaseChoiceListValue
          val _tmpOrder: Int
          // order is read as a Long and narrowed to Int. Values written by insert came from an
          // Int, so they round-trip unchanged.
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpChoiceListValueName: String
          _tmpChoiceListValueName = _stmt.getText(_columnIndexOfChoiceListValueName)
          val _tmpChoiceListValueId: String
          _tmpChoiceListValueId = _stmt.getText(_columnIndexOfChoiceListValueId)
          val _tmpIsDefaultValue: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDefaultValue).toInt()
          _tmpIsDefaultValue = _tmp != 0
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpChoiceListId: String
          _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          _item =
              DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Gives null with no match; if several rows match, only the first is returned.
   */
  public override suspend fun read(choiceListId: String, choiceListValueId: String):
      DatabaseChoiceListValue? {
    val _sql: String =
        "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?"
    // Read-only and without a transaction, like the list read.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.G0(_argIndex, choiceListId)
        _argIndex = 2
        _stmt.G0(_argIndex, choiceListValueId)
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfChoiceListValueName: Int = getColumnIndexOrThrow(_stmt, "choiceListValueName")
        val _columnIndexOfChoiceListValueId: Int = getColumnIndexOrThrow(_stmt, "choiceListValueId")
        val _columnIndexOfIsDefaultValue: Int = getColumnIndexOrThrow(_stmt, "isDefaultValue")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _result: DatabaseChoiceListValue?
        if (_stmt.step()) {
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpChoiceListValueName: String
          _tmpChoiceListValueName = _stmt.getText(_columnIndexOfChoiceListValueName)
          val _tmpChoiceListValueId: String
          _tmpChoiceListValueId = _stmt.getText(_columnIndexOfChoiceListValueId)
          val _tmpIsDefaultValue: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDefaultValue).toInt()
          _tmpIsDefaultValue = _tmp != 0
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpChoiceListId: String
          _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          _result =
              DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the number of rows changed. This is 0 when no stored row has the entity's
   * conversationId and choiceListValueId.
   */
  public override suspend fun update(obj: DatabaseChoiceListValue): Int = performSuspending(__db, false,
      true) { _connection ->
    val _result: Int = __updateAdapterOfDatabaseChoiceListValue.handle(_connection, obj)
    return@performSuspending _result
  }

  /**
   * Returns the count of rows removed, 0 when nothing matched the conversationId and
   * choiceListValueId pair.
   */
  public override suspend fun delete(obj: DatabaseChoiceListValue): Int = performSuspending(__db, false,
      true) { _connection ->
    val _result: Int = __deleteAdapterOfDatabaseChoiceListValue.handle(_connection, obj)
    return@performSuspending _result
  }

  /**
   * Unlike delete(obj), this ignores conversationId. If choiceListId "A" with choiceListValueId
   * "v1" is stored under two conversations, both rows are removed and 2 is returned.
   */
  public override suspend fun delete(choiceListId: String, choiceListValueId: String): Int {
    val _sql: String =
        "DELETE FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.G0(_argIndex, choiceListId)
        _argIndex = 2
        _stmt.G0(_argIndex, choiceListValueId)
        // A DELETE yields no rows, so a single step executes it. getTotalChangedRows then reads
        // how many rows that statement removed.
        _stmt.step()
        val _result: Int = getTotalChangedRows(_connection)
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The whole list is inserted in one transaction, so an exception rolls back every row. Rows
   * skipped by the conflict rule get -1 at their position in the returned list.
   */
  public override suspend fun insert(obj: List<DatabaseChoiceListValue>): List<Long> = performSuspending(__db,
      false, true) { _connection ->
    return@performSuspending __insertAdapterOfDatabaseChoiceListValue.insertAndReturnIdsList(_connection, obj)
  }

  public companion object {
    /**
     * No converter classes are needed because the UUID conversion is done inline through convertUUIDToByte and convertByteToUUID.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
