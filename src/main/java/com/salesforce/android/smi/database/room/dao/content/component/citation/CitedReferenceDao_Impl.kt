/*
 * Saves DatabaseCitedReference rows made of parentId, the text of citedReferenceType, a required
 * url and an optional recordId and label. The constructor creates insert, update and delete
 * adapters once, and they are reused afterwards. Each suspend method runs one of them on a
 * connection from performSuspending inside a write transaction. Update and delete find rows by
 * parentId alone, and an insert that conflicts with a stored row is skipped rather than raising an
 * error.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class CitedReferenceDao_Impl(
  __db: RoomDatabase,
) : CitedReferenceDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseCitedReference: EntityInsertAdapter<DatabaseCitedReference>

  private val __deleteAdapterOfDatabaseCitedReference: EntityDeleteOrUpdateAdapter<DatabaseCitedReference>

  private val __updateAdapterOfDatabaseCitedReference: EntityDeleteOrUpdateAdapter<DatabaseCitedReference>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseCitedReference = object :
        EntityInsertAdapter<DatabaseCitedReference>() {
      // OR IGNORE turns a conflicting insert into a silent no-op, so a repeated reference for the
      // same key keeps the first stored values.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseCitedReference` (`parentId`,`citedReferenceType`,`url`,`recordId`,`label`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedReference) {
        statement.bindLong(1, entity.parentId)
        statement.bindText(2, __CitedReferenceType_enumToString(entity.citedReferenceType))
        // url has no null branch and is always written as text, while the next two fields may be
        // NULL.
        statement.bindText(3, entity.url)
        // A null recordId or label becomes SQL NULL through bindNull; a value such as the label
        // "Docs" is stored as text.
        val _tmpRecordId: String? = entity.recordId
        if (_tmpRecordId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRecordId)
        }
        val _tmpLabel: String? = entity.label
        if (_tmpLabel == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLabel)
        }
      }
    }
    // The WHERE clause uses only parentId, so every row sharing that parentId is removed, not only
    // one that matches the entity's other fields.
    this.__deleteAdapterOfDatabaseCitedReference = object :
        EntityDeleteOrUpdateAdapter<DatabaseCitedReference>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseCitedReference` WHERE `parentId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedReference) {
        statement.bindLong(1, entity.parentId)
      }
    }
    // SET and WHERE both take the entity's parentId, at positions 1 and 6, so the row keeps its
    // key while the other four columns are overwritten. Nullable columns become NULL when the
    // entity lacks a value.
    this.__updateAdapterOfDatabaseCitedReference = object :
        EntityDeleteOrUpdateAdapter<DatabaseCitedReference>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseCitedReference` SET `parentId` = ?,`citedReferenceType` = ?,`url` = ?,`recordId` = ?,`label` = ? WHERE `parentId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedReference) {
        statement.bindLong(1, entity.parentId)
        statement.bindText(2, __CitedReferenceType_enumToString(entity.citedReferenceType))
        statement.bindText(3, entity.url)
        val _tmpRecordId: String? = entity.recordId
        if (_tmpRecordId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRecordId)
        }
        val _tmpLabel: String? = entity.label
        if (_tmpLabel == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLabel)
        }
        statement.bindLong(6, entity.parentId)
      }
    }
  }

  /**
   * insertAndReturnId runs the insert and reads back the row id on the same connection, within the
   * transaction opened here.
   */
  public override suspend fun insert(obj: DatabaseCitedReference): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseCitedReference.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The whole list is inserted in one transaction, and the returned ids follow the order of the
   * list.
   */
  public override suspend fun insert(obj: List<DatabaseCitedReference>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseCitedReference.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseCitedReference): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    // The result is the count of changed rows; 0 means no stored row had this parentId and nothing
    // was written.
    _result += __updateAdapterOfDatabaseCitedReference.handle(_connection, obj)
    _result
  }

  public override suspend fun delete(obj: DatabaseCitedReference): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseCitedReference.handle(_connection, obj)
    _result
  }

  /**
   * The when is exhaustive and has no else branch, so a new CitedReferenceType constant will not
   * compile until it is mapped here. Link is stored as the text Link.
   */
  private fun __CitedReferenceType_enumToString(_value: CitedReferenceType): String = when (_value)
      {
    CitedReferenceType.Link -> "Link"
  }

  public companion object {
    /**
     * The list is empty because the enum and the nullable fields are converted inline above, so no
     * converter class is listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
