/*
 * Stores and removes form text-input rows in the `DatabaseTextInput` table of a Room database, as
 * the concrete form of `TextInputDao`. Three statement adapters hold the SQL for insert-or-ignore,
 * delete and update. Each adapter binds a `DatabaseTextInput`'s fields to numbered placeholders,
 * turning Boolean into 0/1, enums into their constant names and absent values into SQL NULL. Each
 * public suspend method runs one adapter through `performSuspending` on the shared database and
 * returns row ids or changed-row counts. A row is matched by the pair `id` and `parentSectionId`,
 * so both bind routines and both WHERE clauses must keep that pair in step.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextContentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextInputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextKeyboardType

import kotlin.reflect.KClass

/**
 * Holds a single database reference. Every public method hands it to `performSuspending`, which
 * supplies the connection the adapters write through, as a write inside a transaction.
 */
@Suppress("ktlint", "detekt:LongMethod", "detekt:GlobalCoroutineUsage")
public class TextInputDao_Impl(
  private val db: RoomDatabase,
) : TextInputDao() {
  /**
   * Uses INSERT OR IGNORE, so when a new row clashes with a uniqueness constraint, the existing
   * row is kept unchanged and the new values are dropped without an error.
   */
  private val insertAdapterOfDatabaseTextInput: EntityInsertAdapter<DatabaseTextInput> =
      object : EntityInsertAdapter<DatabaseTextInput>() {
        protected override fun createQuery(): String =
            "INSERT OR IGNORE INTO `DatabaseTextInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholder positions 1 to 12 follow the column list in `createQuery` exactly.
        // Reordering either one without the other writes values into the wrong columns.
        protected override fun bind(statement: SQLiteStatement, entity: DatabaseTextInput) {
          statement.bindLong(1, entity.parentSectionId)
          statement.bindText(2, entity.id)
          statement.bindText(3, entity.label)
          val _tmpHintText: String? = entity.hintText
          if (_tmpHintText == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpHintText)
          }
          // `required` has three states: null is stored as NULL, true as 1 and false as 0. A
          // stored 0 therefore means "explicitly not required", not "unknown".
          val _tmpRequired: Boolean? = entity.required
          val _tmp: Int?
          if (_tmpRequired == null) {
            _tmp = null
          } else {
            _tmp = if (_tmpRequired) 1 else 0
          }
          if (_tmp == null) {
            statement.bindNull(5)
          } else {
            statement.bindLong(5, _tmp.toLong())
          }
          // Enums are stored as text through the private helpers below, not by ordinal. For
          // example, `Multiline` is written as "Multiline".
          val _tmpTextInputType: TextInputType? = entity.textInputType
          if (_tmpTextInputType == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, __TextInputType_enumToString(_tmpTextInputType))
          }
          val _tmpPlaceholder: String? = entity.placeholder
          if (_tmpPlaceholder == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpPlaceholder)
          }
          val _tmpPrefixText: String? = entity.prefixText
          if (_tmpPrefixText == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpPrefixText)
          }
          // The Int is widened to Long because SQLite integers are bound as 64-bit. Any Int value
          // fits without loss.
          val _tmpMaximumCharacterCount: Int? = entity.maximumCharacterCount
          if (_tmpMaximumCharacterCount == null) {
            statement.bindNull(9)
          } else {
            statement.bindLong(9, _tmpMaximumCharacterCount.toLong())
          }
          val _tmpTextContentType: TextContentType? = entity.textContentType
          if (_tmpTextContentType == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, __TextContentType_enumToString(_tmpTextContentType))
          }
          val _tmpKeyboardType: TextKeyboardType? = entity.keyboardType
          if (_tmpKeyboardType == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, __TextKeyboardType_enumToString(_tmpKeyboardType))
          }
          // `inputType` is non-null on the entity, so it is always bound as text and never as
          // NULL.
          statement.bindText(12, __InputType_enumToString(entity.inputType))
        }
      }

  /**
   * Matches on both `id` and `parentSectionId`. A row with the same `id` under a different section
   * is not touched.
   */
  private val deleteAdapterOfDatabaseTextInput: EntityDeleteOrUpdateAdapter<DatabaseTextInput> =
      object : EntityDeleteOrUpdateAdapter<DatabaseTextInput>() {
        protected override fun createQuery(): String =
            "DELETE FROM `DatabaseTextInput` WHERE `id` = ? AND `parentSectionId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseTextInput) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.parentSectionId)
        }
      }

  /**
   * UPDATE OR ABORT stops the statement on a constraint violation and undoes that statement's
   * changes, instead of ignoring the violation.
   */
  private val updateAdapterOfDatabaseTextInput: EntityDeleteOrUpdateAdapter<DatabaseTextInput> =
      object : EntityDeleteOrUpdateAdapter<DatabaseTextInput>() {
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `DatabaseTextInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`textInputType` = ?,`placeholder` = ?,`prefixText` = ?,`maximumCharacterCount` = ?,`textContentType` = ?,`keyboardType` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

        // Positions 1 to 12 set the columns. Positions 13 and 14 repeat the same entity's key in
        // the WHERE clause, so this update can rewrite other fields but can never move a row to a
        // new `id` or section.
        protected override fun bind(statement: SQLiteStatement, entity: DatabaseTextInput) {
          statement.bindLong(1, entity.parentSectionId)
          statement.bindText(2, entity.id)
          statement.bindText(3, entity.label)
          val _tmpHintText: String? = entity.hintText
          if (_tmpHintText == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpHintText)
          }
          val _tmpRequired: Boolean? = entity.required
          val _tmp: Int?
          if (_tmpRequired == null) {
            _tmp = null
          } else {
            _tmp = if (_tmpRequired) 1 else 0
          }
          if (_tmp == null) {
            statement.bindNull(5)
          } else {
            statement.bindLong(5, _tmp.toLong())
          }
          val _tmpTextInputType: TextInputType? = entity.textInputType
          if (_tmpTextInputType == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, __TextInputType_enumToString(_tmpTextInputType))
          }
          val _tmpPlaceholder: String? = entity.placeholder
          if (_tmpPlaceholder == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpPlaceholder)
          }
          val _tmpPrefixText: String? = entity.prefixText
          if (_tmpPrefixText == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpPrefixText)
          }
          val _tmpMaximumCharacterCount: Int? = entity.maximumCharacterCount
          if (_tmpMaximumCharacterCount == null) {
            statement.bindNull(9)
          } else {
            statement.bindLong(9, _tmpMaximumCharacterCount.toLong())
          }
          val _tmpTextContentType: TextContentType? = entity.textContentType
          if (_tmpTextContentType == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, __TextContentType_enumToString(_tmpTextContentType))
          }
          val _tmpKeyboardType: TextKeyboardType? = entity.keyboardType
          if (_tmpKeyboardType == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, __TextKeyboardType_enumToString(_tmpKeyboardType))
          }
          statement.bindText(12, __InputType_enumToString(entity.inputType))
          // The WHERE keys come from the entity being saved. If no row has this key pair, nothing
          // changes and the count is 0.
          statement.bindText(13, entity.id)
          statement.bindLong(14, entity.parentSectionId)
        }
      }

  /**
   * The `when` covers every constant with no else branch. Adding a constant to `InputType`
   * therefore fails to compile until it is mapped here. The stored text equals the constant name,
   * so renaming a mapping changes what new rows hold, while rows already written keep the old
   * text.
   */
  private fun __InputType_enumToString(_value: InputType): String = when (_value) {
    InputType.SelectInput -> "SelectInput"
    InputType.OptionPickerInput -> "OptionPickerInput"
    InputType.DatePickerInput -> "DatePickerInput"
    InputType.TextInput -> "TextInput"
  }

  /**
   * Maps each `TextContentType` to its constant name for column 10. Renaming a string here has the
   * same stored-data effect as in the `InputType` mapping.
   */
  private fun __TextContentType_enumToString(_value: TextContentType): String = when (_value) {
    TextContentType.Name -> "Name"
    TextContentType.NamePrefix -> "NamePrefix"
    TextContentType.GivenName -> "GivenName"
    TextContentType.MiddleName -> "MiddleName"
    TextContentType.FamilyName -> "FamilyName"
    TextContentType.NameSuffix -> "NameSuffix"
    TextContentType.Nickname -> "Nickname"
    TextContentType.JobTitle -> "JobTitle"
    TextContentType.OrganizationName -> "OrganizationName"
    TextContentType.Location -> "Location"
    TextContentType.FullStreetAddress -> "FullStreetAddress"
    TextContentType.StreetAddressLine1 -> "StreetAddressLine1"
    TextContentType.StreetAddressLine2 -> "StreetAddressLine2"
    TextContentType.AddressCity -> "AddressCity"
    TextContentType.AddressState -> "AddressState"
    TextContentType.AddressCityAndState -> "AddressCityAndState"
    TextContentType.Sublocality -> "Sublocality"
    TextContentType.CountryName -> "CountryName"
    TextContentType.PostalCode -> "PostalCode"
    TextContentType.TelephoneNumber -> "TelephoneNumber"
    TextContentType.EmailAddress -> "EmailAddress"
    TextContentType.URL -> "URL"
    TextContentType.CreditCardNumber -> "CreditCardNumber"
    TextContentType.Username -> "Username"
    TextContentType.Password -> "Password"
    TextContentType.NewPassword -> "NewPassword"
    TextContentType.OneTimeCode -> "OneTimeCode"
  }

  /**
   * Two-way mapping for column 6. For example, `Singleline` is stored as "Singleline".
   */
  private fun __TextInputType_enumToString(_value: TextInputType): String = when (_value) {
    TextInputType.Singleline -> "Singleline"
    TextInputType.Multiline -> "Multiline"
  }

  /**
   * Maps keyboard types to text for column 11. `URL` and `EmailAddress` also appear in
   * `TextContentType`, but each enum is written to its own column, so the equal strings never
   * collide.
   */
  private fun __TextKeyboardType_enumToString(_value: TextKeyboardType): String = when (_value) {
    TextKeyboardType.Default -> "Default"
    TextKeyboardType.AsciiCapable -> "AsciiCapable"
    TextKeyboardType.NumbersAndPunctuation -> "NumbersAndPunctuation"
    TextKeyboardType.URL -> "URL"
    TextKeyboardType.NumberPad -> "NumberPad"
    TextKeyboardType.PhonePad -> "PhonePad"
    TextKeyboardType.NamePhonePad -> "NamePhonePad"
    TextKeyboardType.EmailAddress -> "EmailAddress"
    TextKeyboardType.DecimalPad -> "DecimalPad"
    TextKeyboardType.Twitter -> "Twitter"
    TextKeyboardType.WebSearch -> "WebSearch"
  }

  /**
   * Returns the number of rows removed: 1 when the key pair exists and 0 when it does not. A
   * missing row is not an error.
   */
  public override suspend fun delete(obj: DatabaseTextInput): Int = performSuspending(db, false, true) { _connection ->
    var _result = 0
    _result += deleteAdapterOfDatabaseTextInput.handle(_connection, obj)
    _result
  }

  /**
   * Returns the id Room reports for the insert. Because of OR IGNORE, a clashing row leaves the
   * table unchanged rather than throwing.
   */
  public override suspend fun insert(obj: DatabaseTextInput): Long = performSuspending(db, false, true) { _connection ->
    var _result = 0L
    _result += insertAdapterOfDatabaseTextInput.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the entity's `id` and
   * `parentSectionId`.
   */
  public override suspend fun update(obj: DatabaseTextInput): Int = performSuspending(db, false, true) { _connection ->
    var _result = 0
    _result += updateAdapterOfDatabaseTextInput.handle(_connection, obj)
    _result
  }

  /**
   * Inserts all elements in one transaction and returns one id per element, in list order. An
   * empty list yields an empty list.
   */
  public override suspend fun insert(obj: List<DatabaseTextInput>): List<Long> = performSuspending(db, false, true) { _connection ->
    insertAdapterOfDatabaseTextInput.insertAndReturnIdsList(_connection, obj)
  }

  public companion object {
    /**
     * No type converters are needed, because every enum column is converted by the private helpers
     * in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
