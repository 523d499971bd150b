package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SelectInputDao_Impl(
  __db: RoomDatabase,
) : SelectInputDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseSelectInput: EntityInsertAdapter<DatabaseSelectInput>

  private val __deleteAdapterOfDatabaseSelectInput: EntityDeleteOrUpdateAdapter<DatabaseSelectInput>

  private val __updateAdapterOfDatabaseSelectInput: EntityDeleteOrUpdateAdapter<DatabaseSelectInput>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseSelectInput = object : EntityInsertAdapter<DatabaseSelectInput>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseSelectInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseSelectInput) {
        statement.bindLong(1, entity.parentSectionId)
        statement.G0(2, entity.id)
        statement.G0(3, entity.label)
        val _tmpHintText: String? = entity.hintText
        if (_tmpHintText == null) {
          statement.bindNull(4)
        } else {
          statement.G0(4, _tmpHintText)
        }
        val _tmp: Int? = entity.required?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        val _tmp_1: Int = if (entity.multipleSelection) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmpSelectedOptionIndex: Int? = entity.selectedOptionIndex
        if (_tmpSelectedOptionIndex == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpSelectedOptionIndex.toLong())
        }
        statement.G0(8, __InputType_enumToString(entity.inputType))
      }
    }
    this.__deleteAdapterOfDatabaseSelectInput = object : EntityDeleteOrUpdateAdapter<DatabaseSelectInput>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseSelectInput` WHERE `id` = ? AND `parentSectionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseSelectInput) {
        statement.G0(1, entity.id)
        statement.bindLong(2, entity.parentSectionId)
      }
    }
    this.__updateAdapterOfDatabaseSelectInput = object : EntityDeleteOrUpdateAdapter<DatabaseSelectInput>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseSelectInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`multipleSelection` = ?,`selectedOptionIndex` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseSelectInput) {
        statement.bindLong(1, entity.parentSectionId)
        statement.G0(2, entity.id)
        statement.G0(3, entity.label)
        val _tmpHintText: String? = entity.hintText
        if (_tmpHintText == null) {
          statement.bindNull(4)
        } else {
          statement.G0(4, _tmpHintText)
        }
        val _tmp: Int? = entity.required?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        val _tmp_1: Int = if (entity.multipleSelection) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmpSelectedOptionIndex: Int? = entity.selectedOptionIndex
        if (_tmpSelectedOptionIndex == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpSelectedOptionIndex.toLong())
        }
        statement.G0(8, __InputType_enumToString(entity.inputType))
        statement.G0(9, entity.id)
        statement.bindLong(10, entity.parentSectionId)
      }
    }
  }

  private fun __InputType_enumToString(_value: InputType): String = when (_value) {
      InputType.SelectInput -> "SelectInput"
      InputType.OptionPickerInput -> "OptionPickerInput"
      InputType.DatePickerInput -> "DatePickerInput"
      InputType.TextInput -> "TextInput"
      }

  public override suspend fun delete(obj: DatabaseSelectInput): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDatabaseSelectInput.handle(_connection, obj)
  }

  public override suspend fun insert(obj: DatabaseSelectInput): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseSelectInput.insertAndReturnId(_connection, obj)
  }

  public override suspend fun update(obj: DatabaseSelectInput): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabaseSelectInput.handle(_connection, obj)
  }

  public override suspend fun insert(obj: List<DatabaseSelectInput>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseSelectInput.insertAndReturnIdsList(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
