/*
 * Data access object for the DatabaseCarousel table, whose single column is parentEntryId. The
 * constructor builds three statement adapters once, and each one pairs a fixed SQL string with a
 * bind step that fills its placeholders from an entity. The suspending insert, update and delete
 * methods run the matching adapter inside performSuspending, asking for a writable connection
 * wrapped in a transaction. No read queries are implemented here.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel

import androidx.room.util.performSuspending

import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:final-newline", "ktlint:standard:filename", "ktlint:standard:annotation", "ktlint:standard:string-template", "ktlint:standard:spacing-between-declarations-with-comments")
public class CarouselDao_Impl(
  __db: RoomDatabase,
) : CarouselDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseCarousel: EntityInsertAdapter<DatabaseCarousel>

  private val __deleteAdapterOfDatabaseCarousel: EntityDeleteOrUpdateAdapter<DatabaseCarousel>

  private val __updateAdapterOfDatabaseCarousel: EntityDeleteOrUpdateAdapter<DatabaseCarousel>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseCarousel = object : EntityInsertAdapter<DatabaseCarousel>() {
      // With OR IGNORE, a row whose parentEntryId breaks a uniqueness constraint is skipped
      // instead of raising an error.
      override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseCarousel` (`parentEntryId`) VALUES (?)"

      override fun bind(statement: SQLiteStatement, entity: DatabaseCarousel) {
        statement.G0(1, entity.parentEntryId)
      }
    }
    this.__deleteAdapterOfDatabaseCarousel = object : EntityDeleteOrUpdateAdapter<DatabaseCarousel>() {
      override fun createQuery(): String = "DELETE FROM `DatabaseCarousel` WHERE `parentEntryId` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseCarousel) {
        statement.G0(1, entity.parentEntryId)
      }
    }
    this.__updateAdapterOfDatabaseCarousel = object : EntityDeleteOrUpdateAdapter<DatabaseCarousel>() {
      // Both placeholders receive entity.parentEntryId, the only column, so the WHERE clause
      // selects the row keyed by that value. OR ABORT turns a constraint violation into an
      // exception.
      override fun createQuery(): String = "UPDATE OR ABORT `DatabaseCarousel` SET `parentEntryId` = ? WHERE `parentEntryId` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseCarousel) {
        statement.G0(1, entity.parentEntryId)
        statement.G0(2, entity.parentEntryId)
      }
    }
  }

  /**
   * The flags request a writable connection inside a transaction. handle returns the number of
   * rows deleted, which is 0 when no row has this parentEntryId.
   */
  public override suspend fun delete(obj: DatabaseCarousel): Int = performSuspending(__db, false, true) { _connection
      ->
    __deleteAdapterOfDatabaseCarousel.handle(_connection, obj)
  }

  public override suspend fun insert(obj: DatabaseCarousel): Long = performSuspending(__db, false, true) { _connection
      ->
    __insertAdapterOfDatabaseCarousel.insertAndReturnId(_connection, obj)
  }

  public override suspend fun update(obj: DatabaseCarousel): Int = performSuspending(__db, false, true) { _connection
      ->
    __updateAdapterOfDatabaseCarousel.handle(_connection, obj)
  }

  public override suspend fun insert(obj: List<DatabaseCarousel>): List<Long> = performSuspending(__db, false, true) { _connection
      ->
    __insertAdapterOfDatabaseCarousel.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * This is empty because the one String column needs no type converter.
   */
  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
