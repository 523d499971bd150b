/*
 * Stores DatabaseCitedInlineMetadata rows, flattening an optional CitationClaim into two offset
 * columns next to parentId, citedLocationOffset and id. The constructor builds insert, update and
 * delete adapters once. Each suspend method hands one of them a connection from performSuspending
 * inside a write transaction. Rows here are found by id rather than parentId. On insert, an id of
 * 0 is written as NULL, so the returned row ids are how a caller sees what was stored.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class CitedInlineMetadataDao_Impl(
  __db: RoomDatabase,
) : CitedInlineMetadataDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseCitedInlineMetadata:
      EntityInsertAdapter<DatabaseCitedInlineMetadata>

  private val __deleteAdapterOfDatabaseCitedInlineMetadata:
      EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata>

  private val __updateAdapterOfDatabaseCitedInlineMetadata:
      EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseCitedInlineMetadata = object :
        EntityInsertAdapter<DatabaseCitedInlineMetadata>() {
      // nullif turns a bound id of 0 into NULL, so a new entity with id 0 is stored without an
      // explicit id, while an id of 42 is written as 42.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseCitedInlineMetadata` (`parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset`) VALUES (?,?,nullif(?, 0),?,?)"

      // Positions follow the column list, so position 3 is id, bound raw so that nullif in the SQL
      // can replace a 0.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedInlineMetadata) {
        statement.bindLong(1, entity.parentId)
        statement.bindLong(2, entity.citedLocationOffset)
        statement.bindLong(3, entity.id)
        val _tmpClaim: CitationClaim? = entity.claim
        // A null claim writes NULL to both claimStartOffset and claimEndOffset. A present claim
        // writes both values, for example 10 and 25, so through this adapter the pair is either
        // set together or NULL together.
        if (_tmpClaim != null) {
          statement.bindLong(4, _tmpClaim.claimStartOffset)
          statement.bindLong(5, _tmpClaim.claimEndOffset)
        } else {
          statement.bindNull(4)
          statement.bindNull(5)
        }
      }
    }
    this.__deleteAdapterOfDatabaseCitedInlineMetadata = object :
        EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata>() {
      // Deletion matches only on id, so an entity that still holds id 0 from before insertion
      // deletes nothing unless a stored row has id 0.
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseCitedInlineMetadata` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedInlineMetadata) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfDatabaseCitedInlineMetadata = object :
        EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseCitedInlineMetadata` SET `parentId` = ?,`citedLocationOffset` = ?,`id` = ?,`claimStartOffset` = ?,`claimEndOffset` = ? WHERE `id` = ?"

      // id is bound at positions 3 and 6, so the WHERE clause finds the row by the same id it
      // rewrites. The claim pair follows the same NULL rule as insert.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedInlineMetadata) {
        statement.bindLong(1, entity.parentId)
        statement.bindLong(2, entity.citedLocationOffset)
        statement.bindLong(3, entity.id)
        val _tmpClaim: CitationClaim? = entity.claim
        if (_tmpClaim != null) {
          statement.bindLong(4, _tmpClaim.claimStartOffset)
          statement.bindLong(5, _tmpClaim.claimEndOffset)
        } else {
          statement.bindNull(4)
          statement.bindNull(5)
        }
        statement.bindLong(6, entity.id)
      }
    }
  }

  public override suspend fun insert(obj: DatabaseCitedInlineMetadata): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseCitedInlineMetadata.insertAndReturnId(_connection,
        obj)
    _result
  }

  /**
   * Every entity in the list is written within one transaction, and the returned ids follow the
   * list's order.
   */
  public override suspend fun insert(obj: List<DatabaseCitedInlineMetadata>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseCitedInlineMetadata.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseCitedInlineMetadata): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    // The result is the number of rows changed, which is 0 when no stored row has this id.
    _result += __updateAdapterOfDatabaseCitedInlineMetadata.handle(_connection, obj)
    _result
  }

  public override suspend fun delete(obj: DatabaseCitedInlineMetadata): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseCitedInlineMetadata.handle(_connection, obj)
    _result
  }

  public companion object {
    /**
     * The list is empty because the claim and all other fields are bound inline as Long values or
     * NULL.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
