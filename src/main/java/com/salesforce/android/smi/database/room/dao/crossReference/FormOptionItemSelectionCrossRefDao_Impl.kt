/*
 * Writes rows of the form option selection cross-reference table, which pairs an `id` with an
 * `optionId`, through three adapter objects that are built once in `init`. Each adapter holds its
 * SQL text and binds the entity's fields to the numbered placeholders. Each public method runs one
 * adapter inside Room's `performSuspending` on a writable connection within a transaction, and
 * returns a row count or an insert id. Deletes and updates find a row by matching both `id` and
 * `optionId`, so the pair, not either column alone, picks the row.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemSelectionCrossRef

import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass
import androidx.room.util.performSuspending

@Suppress("ktlint:standard:filename")
public class FormOptionItemSelectionCrossRefDao_Impl(
  __db: RoomDatabase,
) : FormOptionItemSelectionCrossRefDao() {
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR IGNORE, so inserting a pair that conflicts with an existing row leaves the
   * table unchanged and raises no error.
   */
  private val __insertAdapterOfDatabaseFormOptionItemSelectionCrossRef: EntityInsertAdapter<DatabaseFormOptionItemSelectionCrossRef>

  private val __deleteAdapterOfDatabaseFormOptionItemSelectionCrossRef: EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>

  /**
   * Placeholders 1–2 set the new values and 3–4 find the row. Both pairs are bound from the same
   * entity, so the WHERE clause matches the row by the values it already holds.
   */
  private val __updateAdapterOfDatabaseFormOptionItemSelectionCrossRef: EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseFormOptionItemSelectionCrossRef = object : EntityInsertAdapter<DatabaseFormOptionItemSelectionCrossRef>() {
      override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseFormOptionItemSelectionCrossRef` (`id`,`optionId`) VALUES (?,?)"

      override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemSelectionCrossRef) {
        statement.bindLong(1, entity.id)
        statement.G0(2, entity.optionId)
      }
    }
    this.__deleteAdapterOfDatabaseFormOptionItemSelectionCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>() {
      override fun createQuery(): String = "DELETE FROM `DatabaseFormOptionItemSelectionCrossRef` WHERE `id` = ? AND `optionId` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemSelectionCrossRef) {
        statement.bindLong(1, entity.id)
        statement.G0(2, entity.optionId)
      }
    }
    this.__updateAdapterOfDatabaseFormOptionItemSelectionCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>() {
      // Uses OR ABORT, so a constraint conflict caused by the SET values stops the statement with
      // an error instead of being skipped.
      override fun createQuery(): String = "UPDATE OR ABORT `DatabaseFormOptionItemSelectionCrossRef` SET `id` = ?,`optionId` = ? WHERE `id` = ? AND `optionId` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemSelectionCrossRef) {
        statement.bindLong(1, entity.id)
        statement.G0(2, entity.optionId)
        statement.bindLong(3, entity.id)
        statement.G0(4, entity.optionId)
      }
    }
  }

  /**
   * The arguments to `performSuspending` are read-only `false` and in-transaction `true`. The
   * result is the number of rows removed, which is 0 when no row has both the given `id` and the
   * given `optionId`.
   */
  public override suspend fun delete(obj: DatabaseFormOptionItemSelectionCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseFormOptionItemSelectionCrossRef.handle(_connection, obj)
    _result
  }

  /**
   * The -1 starting value is always replaced by the adapter's returned id before the block ends.
   */
  public override suspend fun insert(obj: DatabaseFormOptionItemSelectionCrossRef): Long = performSuspending(__db, false, true) { _connection ->
    var _result: Long = -1
    _result = __insertAdapterOfDatabaseFormOptionItemSelectionCrossRef.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseFormOptionItemSelectionCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseFormOptionItemSelectionCrossRef.handle(_connection, obj)
    _result
  }

  /**
   * Runs the whole list in one transaction, so a failure partway through leaves none of its rows
   * written. The returned list is built by the adapter from the input list.
   */
  override public suspend fun insert(obj: List<DatabaseFormOptionItemSelectionCrossRef>): List<Long> = performSuspending(
    __db,
    false,
    true,
  ) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseFormOptionItemSelectionCrossRef.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public companion object {
    /**
     * Neither column goes through a type converter, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
