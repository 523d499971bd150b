package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult.FormResultType

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FormResponseDao_Impl(
  __db: RoomDatabase,
) : FormResponseDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseFormResponse: EntityInsertAdapter<DatabaseFormResponse>

  private val __deleteAdapterOfDatabaseFormResponse: EntityDeleteOrUpdateAdapter<DatabaseFormResponse>

  private val __updateAdapterOfDatabaseFormResponse: EntityDeleteOrUpdateAdapter<DatabaseFormResponse>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseFormResponse = object : EntityInsertAdapter<DatabaseFormResponse>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseFormResponse` (`parentEntryId`,`resultType`,`formTitle`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormResponse) {
        statement.G0(1, entity.parentEntryId)
        statement.G0(2, __FormResultType_enumToString(entity.resultType))
        val _tmpFormTitle: String? = entity.formTitle
        if (_tmpFormTitle == null) {
          statement.bindNull(3)
        } else {
          statement.G0(3, _tmpFormTitle)
        }
      }
    }
    this.__deleteAdapterOfDatabaseFormResponse = object : EntityDeleteOrUpdateAdapter<DatabaseFormResponse>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseFormResponse` WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormResponse) {
        statement.G0(1, entity.parentEntryId)
      }
    }
    this.__updateAdapterOfDatabaseFormResponse = object : EntityDeleteOrUpdateAdapter<DatabaseFormResponse>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseFormResponse` SET `parentEntryId` = ?,`resultType` = ?,`formTitle` = ? WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormResponse) {
        statement.G0(1, entity.parentEntryId)
        statement.G0(2, __FormResultType_enumToString(entity.resultType))
        val _tmpFormTitle: String? = entity.formTitle
        if (_tmpFormTitle == null) {
          statement.bindNull(3)
        } else {
          statement.G0(3, _tmpFormTitle)
        }
        statement.G0(4, entity.parentEntryId)
      }
    }
  }

  private fun __FormResultType_enumToString(_value: FormResultType): String = when (_value) {
      FormResultType.FormRecordsResult -> "FormRecordsResult"
      FormResultType.FormErrorResult -> "FormErrorResult"
      FormResultType.FormInputsResponse -> "FormInputsResponse"
      }

  public override suspend fun delete(obj: DatabaseFormResponse): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDatabaseFormResponse.handle(_connection, obj)
  }

  public override suspend fun insert(obj: DatabaseFormResponse): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseFormResponse.insertAndReturnId(_connection, obj)
  }

  public override suspend fun update(obj: DatabaseFormResponse): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabaseFormResponse.handle(_connection, obj)
  }

  public override suspend fun insert(obj: List<DatabaseFormResponse>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseFormResponse.insertAndReturnIdsList(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
