/*
 * Implements the EntriesCrossRefDao operations for DatabaseEntriesParticipantCrossRef rows, each
 * pairing a numeric unitId with a text subject. The constructor builds three statement adapters
 * once. The insert, update and delete methods hand one entity or a list to those adapters on a
 * write connection inside a transaction. The two read methods instead prepare SELECT statements on
 * a read-only connection, map each row by column index into a new entity, and close the statement
 * whether the mapping succeeds or throws.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef

import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow

import androidx.sqlite.SQLiteStatement

@Suppress(names = ["RemoveRedundantQualifierName", "CAST_NEVER_SUCCEEDS", "ktlint:standard:property-naming", "ktlint:standard:class-naming"])
public class EntriesCrossRefDao_Impl(
  __db: RoomDatabase,
) : EntriesCrossRefDao() {
  /**
   * Set once in init and never replaced; every method borrows a connection from it through
   * performSuspending.
   */
  private val __db: RoomDatabase

  /**
   * Holds the insert SQL and binds one entity per execution; both insert overloads share it.
   */
  private val __insertAdapterOfDatabaseEntriesParticipantCrossRef: EntityInsertAdapter<DatabaseEntriesParticipantCrossRef>

  /**
   * Deletes only a row that equals the entity in both unitId and subject.
   */
  private val __deleteAdapterOfDatabaseEntriesParticipantCrossRef: EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>

  private val __updateAdapterOfDatabaseEntriesParticipantCrossRef: EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseEntriesParticipantCrossRef = object : EntityInsertAdapter<DatabaseEntriesParticipantCrossRef>() {
      // OR IGNORE skips a row that hits a UNIQUE, PRIMARY KEY or NOT NULL conflict instead of
      // failing the call, and Room then reports -1 as its row id.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseEntriesParticipantCrossRef) {
        // Placeholders are 1-based and follow the column order of the SQL above: unitId first,
        // subject second.
        statement.bindLong(1, entity.unitId)
        statement.G0(2, entity.subject)
      }
    }
    this.__deleteAdapterOfDatabaseEntriesParticipantCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseEntriesParticipantCrossRef` WHERE `unitId` = ? AND `subject` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseEntriesParticipantCrossRef) {
        statement.bindLong(1, entity.unitId)
        statement.G0(2, entity.subject)
      }
    }
    this.__updateAdapterOfDatabaseEntriesParticipantCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>() {
      // UPDATE OR ABORT undoes this statement and throws if the new values break a constraint.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseEntriesParticipantCrossRef` SET `unitId` = ?,`subject` = ? WHERE `unitId` = ? AND `subject` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseEntriesParticipantCrossRef) {
        // SET and WHERE receive the same two values, so the statement matches only a row that
        // already holds this exact pair and writes it back with those values; the result is the
        // count of matching rows.
        statement.bindLong(1, entity.unitId)
        statement.G0(2, entity.subject)
        statement.bindLong(3, entity.unitId)
        statement.G0(4, entity.subject)
      }
    }
  }

  public override suspend fun read(unitId: Int): DatabaseEntriesParticipantCrossRef {
    val _sql: String = "SELECT * FROM DatabaseEntriesParticipantCrossRef WHERE unitId = ?"
    // The arguments true, false ask for a read-only connection without a transaction, while the
    // write methods pass false, true.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        // The Int key is widened to Long for binding; for example, unitId 5 binds as 5L.
        _stmt.bindLong(_argIndex, unitId.toLong())
        // Column positions are looked up by name once, before stepping, and the lookup throws if
        // the SELECT * result lacks either column.
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _result: DatabaseEntriesParticipantCrossRef
        // Only the first row is read. If several rows share the unitId, the rest are ignored, and
        // without ORDER BY SQLite decides which row comes first.
        if (_stmt.step()) {
          val _tmpUnitId: Long
          _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          _result = DatabaseEntriesParticipantCrossRef(_tmpUnitId, _tmpSubject)
        } else {
          // A missing unitId throws rather than returning null, because the declared return type
          // is non-null.
          throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef>.")
        }
        return@performSuspending _result
      } finally {
        // The finally block frees the statement even when the empty-result exception or a failed
        // column lookup propagates.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the number of rows removed, which is 0 when no row matches both columns.
   */
  public override suspend fun delete(obj: DatabaseEntriesParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
      return@performSuspending __deleteAdapterOfDatabaseEntriesParticipantCrossRef.handle(_connection, obj)
    }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the row.
   */
  public override suspend fun insert(obj: DatabaseEntriesParticipantCrossRef): Long = performSuspending(__db, false, true) { _connection ->
      return@performSuspending __insertAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnId(_connection, obj)
    }

  public override suspend fun read(): List<DatabaseEntriesParticipantCrossRef> {
    val _sql: String = "SELECT * FROM DatabaseEntriesParticipantCrossRef"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _result: MutableList<DatabaseEntriesParticipantCrossRef> = mutableListOf<DatabaseEntriesParticipantCrossRef>()
        // Each step advances one row, so an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: DatabaseEntriesParticipantCrossRef
          val _tmpUnitId: Long
          _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          _item = DatabaseEntriesParticipantCrossRef(_tmpUnitId, _tmpSubject)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun update(obj: DatabaseEntriesParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
      return@performSuspending __updateAdapterOfDatabaseEntriesParticipantCrossRef.handle(_connection, obj)
    }

  /**
   * All entities are inserted in one transaction. The ids come back in input order, with -1 for
   * each skipped entity, and an empty input gives an empty result.
   */
  public override suspend fun insert(obj: List<DatabaseEntriesParticipantCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
      return@performSuspending __insertAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnIdsList(_connection, obj)
    }

  public companion object {
    /**
     * Reports that this DAO depends on no type converter classes.
     */
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
