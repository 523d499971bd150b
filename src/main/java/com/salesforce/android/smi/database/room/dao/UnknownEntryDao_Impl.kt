package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry

import javax.`annotation`.processing.Generated

import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class UnknownEntryDao_Impl(
  __db: RoomDatabase,
) : UnknownEntryDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseUnknownEntry: EntityInsertAdapter<DatabaseUnknownEntry>

  private val __deleteAdapterOfDatabaseUnknownEntry:
      EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>

  private val __updateAdapterOfDatabaseUnknownEntry:
      EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseUnknownEntry = object :
        EntityInsertAdapter<DatabaseUnknownEntry>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseUnknownEntry` (`id`,`parentEntryId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownEntry) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentEntryId)
      }
    }
    this.__deleteAdapterOfDatabaseUnknownEntry = object :
        EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseUnknownEntry` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownEntry) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfDatabaseUnknownEntry = object :
        EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseUnknownEntry` SET `id` = ?,`parentEntryId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownEntry) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentEntryId)
        statement.bindText(3, entity.id)
      }
    }
  }

  public override suspend fun delete(obj: DatabaseUnknownEntry): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseUnknownEntry.handle(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: DatabaseUnknownEntry): Long = performSuspending(__db,
      false, true) { _connection ->
    var _result: Long = 0L
    _result = __insertAdapterOfDatabaseUnknownEntry.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseUnknownEntry): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseUnknownEntry.handle(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: List<DatabaseUnknownEntry>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    var _result: List<Long>? = null
    _result = __insertAdapterOfDatabaseUnknownEntry.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
