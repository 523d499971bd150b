/*
 * Stores DatabaseDatePickerInput entities in the DatabaseDatePickerInput table through three Room
 * statement adapters (insert, update, delete) that bind the same ten columns in the same order.
 * Each public method passes its entity to one adapter inside performSuspending, on a writable
 * connection within a transaction. Nullable fields become SQL NULL, the Boolean required flag
 * becomes 1 or 0, and inputType is stored as its constant name. Update and delete both find a row
 * by the pair id and parentSectionId.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ktlint")
public class DatePickerInputDao_Impl(
  private val __db: RoomDatabase,
) : DatePickerInputDao() {
  /**
   * With OR IGNORE, a row that breaks a table constraint is skipped instead of failing, and Room
   * reports -1 as its row id.
   */
  private val __insertAdapterOfDatabaseDatePickerInput: EntityInsertAdapter<DatabaseDatePickerInput> =
      object : EntityInsertAdapter<DatabaseDatePickerInput>() {
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseDatePickerInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    // Placeholder positions follow the column list in createQuery, from 1 parentSectionId to 10
    // inputType. Reordering one side without the other puts values in the wrong columns.
    override fun bind(statement: SQLiteStatement, entity: DatabaseDatePickerInput) {
      statement.bindLong(1, entity.parentSectionId)
      statement.G0(2, entity.id)
      statement.G0(3, entity.label)
      val _tmpHintText: String? = entity.hintText
      if (_tmpHintText == null) {
        statement.bindNull(4)
      } else {
        statement.G0(4, _tmpHintText)
      }
      // true binds 1 and false binds 0. An unset flag stays null, so column 5 gets NULL rather
      // than 0.
      val _tmpRequired: Int? = entity.required?.let {
          if(it) 1 else 0 
          
      }
      if (_tmpRequired == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpRequired.toLong())
      }
      val _tmpDateFormat: String? = entity.dateFormat
      if (_tmpDateFormat == null) {
        statement.bindNull(6)
      } else {
        statement.G0(6, _tmpDateFormat)
      }
      val _tmpStartDate: String? = entity.startDate
      if (_tmpStartDate == null) {
        statement.bindNull(7)
      } else {
        statement.G0(7, _tmpStartDate)
      }
      val _tmpMinimumDate: String? = entity.minimumDate
      if (_tmpMinimumDate == null) {
        statement.bindNull(8)
      } else {
        statement.G0(8, _tmpMinimumDate)
      }
      val _tmpMaximumDate: String? = entity.maximumDate
      if (_tmpMaximumDate == null) {
        statement.bindNull(9)
      } else {
        statement.G0(9, _tmpMaximumDate)
      }
      // inputType is non-null, so column 10 always gets a name. For example,
      // InputType.DatePickerInput is stored as "DatePickerInput".
      val _tmp: String = __InputType_enumToString(entity.inputType)
      statement.G0(10, _tmp)
    }
  }

  private val __deleteAdapterOfDatabaseDatePickerInput: EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput> =
      DatePickerInputDeleteAdapter()

  /**
   * OR ABORT cancels the statement on a constraint violation and throws to the calling method.
   */
  private val __updateAdapterOfDatabaseDatePickerInput:
      EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput> = object :
      EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseDatePickerInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`dateFormat` = ?,`startDate` = ?,`minimumDate` = ?,`maximumDate` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseDatePickerInput) {
      statement.bindLong(1, entity.parentSectionId)
      statement.G0(2, entity.id)
      statement.G0(3, entity.label)
      val _tmpHintText: String? = entity.hintText
      if (_tmpHintText == null) {
        statement.bindNull(4)
      } else {
        statement.G0(4, _tmpHintText)
      }
      val _tmpRequired: Int? = entity.required?.let {
          if(it) 1 else 0 
          
      }
      if (_tmpRequired == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpRequired.toLong())
      }
      val _tmpDateFormat: String? = entity.dateFormat
      if (_tmpDateFormat == null) {
        statement.bindNull(6)
      } else {
        statement.G0(6, _tmpDateFormat)
      }
      val _tmpStartDate: String? = entity.startDate
      if (_tmpStartDate == null) {
        statement.bindNull(7)
      } else {
        statement.G0(7, _tmpStartDate)
      }
      val _tmpMinimumDate: String? = entity.minimumDate
      if (_tmpMinimumDate == null) {
        statement.bindNull(8)
      } else {
        statement.G0(8, _tmpMinimumDate)
      }
      val _tmpMaximumDate: String? = entity.maximumDate
      if (_tmpMaximumDate == null) {
        statement.bindNull(9)
      } else {
        statement.G0(9, _tmpMaximumDate)
      }
      val _tmp: String = __InputType_enumToString(entity.inputType)
      statement.G0(10, _tmp)
      // Positions 11 and 12 fill the WHERE clause with the same id and parentSectionId written to
      // positions 1 and 2. An update therefore rewrites the other columns but never moves a row to
      // a new key, and a key with no row updates 0 rows.
      statement.G0(11, entity.id)
      statement.bindLong(12, entity.parentSectionId)
    }
  }

  /**
   * Returns the number of rows deleted, which is 0 when no row has this id and parentSectionId.
   * performSuspending gets isReadOnly false and inTransaction true.
   */
  public override suspend fun delete(obj: DatabaseDatePickerInput): Int = performSuspending(__db, false, true)
      {
      _connection ->
  	__deleteAdapterOfDatabaseDatePickerInput.handle(_connection, obj)
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the row.
   */
  public override suspend fun insert(obj: DatabaseDatePickerInput): Long = performSuspending(__db, false, true)
      {
      _connection ->
    __insertAdapterOfDatabaseDatePickerInput.insertAndReturnId(_connection, obj)
  }

  public override suspend fun update(obj: DatabaseDatePickerInput): Int = performSuspending(__db, false, true)
      {
    _connection ->
  	__updateAdapterOfDatabaseDatePickerInput.handle(_connection, obj)
  }

  /**
   * Inserts the whole list in one transaction and returns one id per element, in list order. An
   * empty list yields an empty list.
   */
  public override suspend fun insert(obj: List<DatabaseDatePickerInput>): List<Long> =
      performSuspending(__db, false, true) {
    _connection ->
    __insertAdapterOfDatabaseDatePickerInput.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * The when is exhaustive over InputType, so a new constant stops compilation here until it is
   * given a stored name.
   */
  private fun __InputType_enumToString(_value: InputType): String = when (_value) {
    InputType.SelectInput -> "SelectInput"
    InputType.OptionPickerInput -> "OptionPickerInput"
    InputType.DatePickerInput -> "DatePickerInput"
    InputType.TextInput -> "TextInput"
  }

  /**
   * Empty because every column is bound from a primitive, a String or the enum mapping above, so
   * no TypeConverter is needed.
   */
  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
