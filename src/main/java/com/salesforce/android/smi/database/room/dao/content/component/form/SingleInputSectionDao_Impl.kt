package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection.SectionType

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SingleInputSectionDao_Impl(
  __db: RoomDatabase,
) : SingleInputSectionDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseSingleInputSection: EntityInsertAdapter<DatabaseSingleInputSection>

  private val __deleteAdapterOfDatabaseSingleInputSection: EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection>

  private val __updateAdapterOfDatabaseSingleInputSection: EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseSingleInputSection = object : EntityInsertAdapter<DatabaseSingleInputSection>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseSingleInputSection` (`parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseSingleInputSection) {
        statement.G0(1, entity.parentEntryId)
        val _tmpNextSectionInputId: String? = entity.nextSectionInputId
        if (_tmpNextSectionInputId == null) {
          statement.bindNull(2)
        } else {
          statement.G0(2, _tmpNextSectionInputId)
        }
        val _tmp: Int? = entity.submitForm?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp.toLong())
        }
        statement.G0(4, __SectionType_enumToString(entity.sectionType))
        statement.bindLong(5, entity.id)
      }
    }
    this.__deleteAdapterOfDatabaseSingleInputSection = object : EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseSingleInputSection` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseSingleInputSection) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfDatabaseSingleInputSection = object : EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseSingleInputSection` SET `parentEntryId` = ?,`nextSectionInputId` = ?,`submitForm` = ?,`sectionType` = ?,`id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseSingleInputSection) {
        statement.G0(1, entity.parentEntryId)
        val _tmpNextSectionInputId: String? = entity.nextSectionInputId
        if (_tmpNextSectionInputId == null) {
          statement.bindNull(2)
        } else {
          statement.G0(2, _tmpNextSectionInputId)
        }
        val _tmp: Int? = entity.submitForm?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp.toLong())
        }
        statement.G0(4, __SectionType_enumToString(entity.sectionType))
        statement.bindLong(5, entity.id)
        statement.bindLong(6, entity.id)
      }
    }
  }

  private fun __SectionType_enumToString(_value: SectionType): String = when (_value) {
      SectionType.SingleInputSection -> "SingleInputSection"
      }

  public override suspend fun delete(obj: DatabaseSingleInputSection): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDatabaseSingleInputSection.handle(_connection, obj)
  }

  public override suspend fun insert(obj: DatabaseSingleInputSection): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseSingleInputSection.insertAndReturnId(_connection, obj)
  }

  public override suspend fun update(obj: DatabaseSingleInputSection): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabaseSingleInputSection.handle(_connection, obj)
  }

  public override suspend fun insert(obj: List<DatabaseSingleInputSection>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseSingleInputSection.insertAndReturnIdsList(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
