/*
 * Reads and writes rows of the DatabaseEntries table for the EntriesDao contract. Each write
 * method runs one statement adapter inside a Room write transaction through performSuspending. The
 * read method runs a read-only query through performBlocking, so it blocks its caller. The insert
 * and update adapters are built once in init and reuse their query text, while deletion is handed
 * to EntriesDeleteAdapter. Both adapters and read turn the operation enum into its constant name
 * and back with the two private helpers.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation

import androidx.room.util.performSuspending
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow

import androidx.sqlite.SQLiteStatement

@Suppress("ktlint")
public class EntriesDao_Impl(
    __db: RoomDatabase,
) : EntriesDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseEntries: EntityInsertAdapter<DatabaseEntries>

  private val __deleteAdapterOfDatabaseEntries: EntityDeleteOrUpdateAdapter<DatabaseEntries>

  private val __updateAdapterOfDatabaseEntries: EntityDeleteOrUpdateAdapter<DatabaseEntries>

  init {
    this.__db = __db
    // A row that breaks a constraint is skipped rather than replaced because of OR IGNORE. Under
    // Room's insert contract, such an ignored insert yields -1 as its id.
    this.__insertAdapterOfDatabaseEntries = object : EntityInsertAdapter<DatabaseEntries>() {
      // nullif turns a unitId of 0 into NULL so SQLite assigns a new id
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) VALUES (?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseEntries) {
        statement.G0(1, entity.entryId)
        statement.G0(2, __ParticipantChangedOperation_enumToString(entity.operation))
        statement.G0(3, entity.displayName)
        // unitId goes in as a raw Long, and the nullif in the SQL decides what 0 means. For
        // example, unitId 0 gets a fresh id that insert returns, while unitId 7 is written as 7.
        statement.bindLong(4, entity.unitId)
      }
    }
    this.__deleteAdapterOfDatabaseEntries = EntriesDeleteAdapter()
    // The update finds its row by unitId and rewrites entryId, operation and displayName. OR ABORT
    // makes a constraint failure fail the statement instead of silently skipping it.
    this.__updateAdapterOfDatabaseEntries = object : EntityDeleteOrUpdateAdapter<DatabaseEntries>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseEntries` SET `entryId` = ?,`operation` = ?,`displayName` = ?,`unitId` = ? WHERE `unitId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseEntries) {
        statement.G0(1, entity.entryId)
        statement.G0(2, __ParticipantChangedOperation_enumToString(entity.operation))
        statement.G0(3, entity.displayName)
        statement.bindLong(4, entity.unitId)
        // unitId is bound a second time for the WHERE clause. Both values are equal, so the key
        // column keeps its value, and an entity whose unitId matches no row changes nothing and
        // gives 0.
        statement.bindLong(5, entity.unitId)
      }
    }
  }

  /**
   * This when is exhaustive over the enum, so a new ParticipantChangedOperation constant won't
   * compile until it has a stored name here. The reverse mapping has an else branch, so it would
   * compile but throw on that name at read time.
   */
  private fun __ParticipantChangedOperation_enumToString(_value: ParticipantChangedOperation): String = when (_value)
      {
    
    ParticipantChangedOperation.Add -> "Add"
    
    ParticipantChangedOperation.Remove -> "Remove"
    
    ParticipantChangedOperation.Unknown -> "Unknown"
  }


  /**
   * This is the inverse of the mapping above. Any other stored text, such as "add" in lower case,
   * throws IllegalArgumentException and aborts the whole read call.
   */
  private fun __ParticipantChangedOperation_stringToEnum(_value: String): ParticipantChangedOperation = when(_value) {
    
    "Remove" -> ParticipantChangedOperation.Remove
    
    "Add" -> ParticipantChangedOperation.Add
    
    "Unknown" -> ParticipantChangedOperation.Unknown
    
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  public override suspend fun insert(obj: DatabaseEntries): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseEntries.insertAndReturnId(_connection, obj)
  }

  public override suspend fun insert(obj: List<DatabaseEntries>): List<Long> = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDatabaseEntries.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * The result is the number of rows with the entity's unitId that were deleted, or 0 when none
   * matched.
   */
  public override suspend fun delete(obj: DatabaseEntries): Int = performSuspending(__db, false, true) { _connection ->
    var _result = 0
    _result += __deleteAdapterOfDatabaseEntries.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseEntries): Int = performSuspending(__db, false, true) { _connection ->
    var _result = 0
    _result += __updateAdapterOfDatabaseEntries.handle(_connection, obj)
    _result
  }

  /**
   * Returns every row whose entryId matches, in SQLite's result order, as a new list that is empty
   * when nothing matches. It runs read-only and outside a transaction on the calling thread.
   */
  public override fun read(entryId: String): List<DatabaseEntries> {
    val _sql: String = "SELECT * FROM DatabaseEntries WHERE entryId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indexes start at 1.
        var _argIndex: Int = 1
        _stmt.G0(_argIndex, entryId)
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfOperation: Int = getColumnIndexOrThrow(_stmt, "operation")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        // Column positions are looked up by name once before the loop, so SELECT * works whatever
        // the column order. A missing column throws before any row is read.
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _result: MutableList<DatabaseEntries> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseEntries
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpOperation: ParticipantChangedOperation
          _tmpOperation = __ParticipantChangedOperation_stringToEnum(_stmt.getText(_columnIndexOfOperation))
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpUnitId: Long
          _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          _item = DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when an enum conversion throws partway
        // through the loop.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * This list names no converter classes, because the operation column is mapped by the private
     * helpers instead.
     */
    public val requiredConverters: List<kotlin.reflect.KClass<*>>
      get() = emptyList()
  }
}
