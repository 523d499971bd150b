/*
 * Implements the FormOptionItemCrossRefDao write operations for DatabaseFormOptionItemCrossRef
 * rows, each pairing a parentSectionId with a parentId. Three statement adapters, built once in
 * init, hold the insert, delete and update SQL. Every public method runs one of these adapters on
 * a write connection inside a transaction and returns either row ids or changed-row counts.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef

import androidx.room.util.performSuspending

import androidx.sqlite.SQLiteStatement

@Suppress(names = ["RemoveRedundantQualifierName", "CAST_NEVER_SUCCEEDS", "ktlint:standard:property-naming", "ktlint:standard:class-naming"])
public class FormOptionItemCrossRefDao_Impl(
  __db: RoomDatabase,
) : FormOptionItemCrossRefDao() {
  /**
   * Set once in init; each method borrows a connection from it through performSuspending.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseFormOptionItemCrossRef: EntityInsertAdapter<DatabaseFormOptionItemCrossRef>

  private val __deleteAdapterOfDatabaseFormOptionItemCrossRef: EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>

  private val __updateAdapterOfDatabaseFormOptionItemCrossRef: EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseFormOptionItemCrossRef = object : EntityInsertAdapter<DatabaseFormOptionItemCrossRef>() {
      // OR IGNORE skips a conflicting row instead of failing, and the insert methods then report
      // -1 for it.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseFormOptionItemCrossRef` (`parentSectionId`,`parentId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemCrossRef) {
        // parentSectionId is widened with toLong before binding; for example, 12 binds as 12L.
        statement.bindLong(1, entity.parentSectionId.toLong())
        statement.G0(2, entity.parentId)
      }
    }
    this.__deleteAdapterOfDatabaseFormOptionItemCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>() {
      // A row is deleted only when both parentSectionId and parentId match the entity.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseFormOptionItemCrossRef` WHERE `parentSectionId` = ? AND `parentId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemCrossRef) {
        statement.bindLong(1, entity.parentSectionId.toLong())
        statement.G0(2, entity.parentId)
      }
    }
    this.__updateAdapterOfDatabaseFormOptionItemCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>() {
      // ABORT makes a constraint conflict throw and undo this statement.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseFormOptionItemCrossRef` SET `parentSectionId` = ?,`parentId` = ? WHERE `parentSectionId` = ? AND `parentId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemCrossRef) {
        statement.bindLong(1, entity.parentSectionId.toLong())
        statement.G0(2, entity.parentId)
        // The WHERE placeholders repeat the SET values, so only a row already holding this pair
        // matches, and it is rewritten with the same values.
        statement.bindLong(3, entity.parentSectionId.toLong())
        statement.G0(4, entity.parentId)
      }
    }
  }

  /**
   * The arguments false, true request a writer connection inside a transaction; the method returns
   * how many rows were deleted, which is 0 if none matched.
   */
  public override suspend fun delete(obj: DatabaseFormOptionItemCrossRef): Int = performSuspending(__db, false, true) { _connection ->
      return@performSuspending __deleteAdapterOfDatabaseFormOptionItemCrossRef.handle(_connection, obj)
    }

  /**
   * Returns the new row id, or -1 when the insert was ignored.
   */
  public override suspend fun insert(obj: DatabaseFormOptionItemCrossRef): Long = performSuspending(__db, false, true) { _connection ->
      return@performSuspending __insertAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnId(_connection, obj)
    }

  /**
   * Returns the count of rows the WHERE clause matched.
   */
  public override suspend fun update(obj: DatabaseFormOptionItemCrossRef): Int = performSuspending(__db, false, true) { _connection ->
      return@performSuspending __updateAdapterOfDatabaseFormOptionItemCrossRef.handle(_connection, obj)
    }

  /**
   * The whole list is inserted inside one transaction; ids come back in input order, with -1 for
   * each ignored entity.
   */
  public override suspend fun insert(obj: List<DatabaseFormOptionItemCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
      return@performSuspending __insertAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnIdsList(_connection, obj)
    }

  public companion object {
    /**
     * Reports that this DAO relies on no type converter classes.
     */
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
