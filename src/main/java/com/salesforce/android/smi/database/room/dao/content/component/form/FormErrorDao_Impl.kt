/*
 * Writes DatabaseFormError entities through Room adapters for insert, update and delete. Each DAO
 * method runs its adapter inside performSuspending, on a writable connection within a transaction.
 * The adapters bind parentEntryId, the errorType enum as its constant name, errorMessage and the
 * nullable errorCode in one shared order. Update and delete both select rows by parentEntryId
 * alone, so they act on every row carrying that value.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError.ErrorType
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ktlint")
public class FormErrorDao_Impl(
  private val __db: RoomDatabase,
) : FormErrorDao() {
  /**
   * OR IGNORE skips a row that breaks a table constraint, and insert then returns -1 for it.
   */
  private val __insertAdapterOfDatabaseFormError: EntityInsertAdapter<DatabaseFormError> = object
      : EntityInsertAdapter<DatabaseFormError>() {
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseFormError` (`parentEntryId`,`errorType`,`errorMessage`,`errorCode`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: DatabaseFormError) {
      statement.G0(1, entity.parentEntryId)
      val _tmp: String = __ErrorType_enumToString(entity.errorType)
      statement.G0(2, _tmp)
      statement.G0(3, entity.errorMessage)
      // A null errorCode binds NULL in column 4.
      val _tmpErrorCode: String? = entity.errorCode
      if (_tmpErrorCode == null) {
        statement.bindNull(4)
      } else {
        statement.G0(4, _tmpErrorCode)
      }
    }
  }

  private val __deleteAdapterOfDatabaseFormError: EntityDeleteOrUpdateAdapter<DatabaseFormError> =
      FormErrorDeleteAdapter()

  private val __updateAdapterOfDatabaseFormError: EntityDeleteOrUpdateAdapter<DatabaseFormError>
      = object : EntityDeleteOrUpdateAdapter<DatabaseFormError>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseFormError` SET `parentEntryId` = ?,`errorType` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `parentEntryId` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseFormError) {
      statement.G0(1, entity.parentEntryId)
      val _tmp: String = __ErrorType_enumToString(entity.errorType)
      statement.G0(2, _tmp)
      statement.G0(3, entity.errorMessage)
      val _tmpErrorCode: String? = entity.errorCode
      if (_tmpErrorCode == null) {
        statement.bindNull(4)
      } else {
        statement.G0(4, _tmpErrorCode)
      }
      // Position 5 repeats parentEntryId for the WHERE clause, so column 1 never changes. For
      // example, an entity with parentEntryId "e1" rewrites the other three columns of every row
      // whose parentEntryId is "e1".
      statement.G0(5, entity.parentEntryId)
    }
  }

  /**
   * Returns the number of rows removed, which can be more than 1 when several rows share the
   * parentEntryId.
   */
  public override suspend fun delete(obj: DatabaseFormError): Int = performSuspending(__db, false, true) {
      _connection ->
  	__deleteAdapterOfDatabaseFormError.handle(_connection, obj)
  }

  public override suspend fun insert(obj: DatabaseFormError): Long = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfDatabaseFormError.insertAndReturnId(_connection, obj)
  }

  public override suspend fun update(obj: DatabaseFormError): Int = performSuspending(__db, false, true) {
      _connection ->
  	__updateAdapterOfDatabaseFormError.handle(_connection, obj)
  }

  /**
   * Inserts the whole list in one transaction, and the ids come back in list order.
   */
  public override suspend fun insert(obj: List<DatabaseFormError>): List<Long> = performSuspending(__db, false,
      true) {
      _connection ->
    __insertAdapterOfDatabaseFormError.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * The when is exhaustive over ErrorType, so a new constant stops compilation until it is mapped.
   * For example, ErrorType.FormRequestExpired is stored as "FormRequestExpired".
   */
  private fun __ErrorType_enumToString(_value: ErrorType): String = when (_value) {
    ErrorType.InvalidFormResponse -> "InvalidFormResponse"
    ErrorType.FormRequestExpired -> "FormRequestExpired"
    ErrorType.ApiResultErrorCode -> "ApiResultErrorCode"
    ErrorType.InternalServerError -> "InternalServerError"
  }

  /**
   * Empty because no TypeConverter is needed for these columns.
   */
  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
