/*
 * Persists DatabaseCitedDetails rows, where each entity becomes a row holding its parentId and the
 * text form of its citedDetailsType. The constructor builds three statement adapters once, and the
 * suspend methods reuse them. Each method runs its statement inside a write transaction on the
 * shared RoomDatabase. Inserts skip a row that conflicts with a stored one, while update and
 * delete find the row by parentId, so parentId serves as this table's key.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class CitedDetailsDao_Impl(
  __db: RoomDatabase,
) : CitedDetailsDao() {
  /**
   * Every method passes this database to performSuspending; the adapters hold no connection and
   * are given one on each call.
   */
  private val __db: RoomDatabase

  /**
   * Both insert overloads use this one adapter, so a single-row insert and a list insert write the
   * same column order.
   */
  private val __insertAdapterOfDatabaseCitedDetails: EntityInsertAdapter<DatabaseCitedDetails>

  private val __deleteAdapterOfDatabaseCitedDetails: EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>

  private val __updateAdapterOfDatabaseCitedDetails: EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>
  init {
    this.__db = __db
    // With OR IGNORE, an insert whose row conflicts with a stored one leaves the table unchanged
    // instead of throwing.
    this.__insertAdapterOfDatabaseCitedDetails = object : EntityInsertAdapter<DatabaseCitedDetails>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseCitedDetails` (`parentId`,`citedDetailsType`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedDetails) {
        statement.bindLong(1, entity.parentId)
        statement.bindText(2, __CitedDetailsType_enumToString(entity.citedDetailsType))
      }
    }
    this.__deleteAdapterOfDatabaseCitedDetails = object :
        EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseCitedDetails` WHERE `parentId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedDetails) {
        statement.bindLong(1, entity.parentId)
      }
    }
    // The entity's parentId is bound both as the new value and in the WHERE clause, so an update
    // never moves a row to another parentId. It only rewrites citedDetailsType, and changes
    // nothing if no row has that key. OR ABORT undoes just this statement on a constraint
    // violation.
    this.__updateAdapterOfDatabaseCitedDetails = object :
        EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseCitedDetails` SET `parentId` = ?,`citedDetailsType` = ? WHERE `parentId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedDetails) {
        statement.bindLong(1, entity.parentId)
        statement.bindText(2, __CitedDetailsType_enumToString(entity.citedDetailsType))
        statement.bindLong(3, entity.parentId)
      }
    }
  }

  /**
   * The arguments false and true ask for a writable connection inside a transaction.
   */
  public override suspend fun insert(obj: DatabaseCitedDetails): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseCitedDetails.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: List<DatabaseCitedDetails>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseCitedDetails.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseCitedDetails): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    // handle returns the number of rows changed, which is 0 when no stored row has this parentId.
    _result += __updateAdapterOfDatabaseCitedDetails.handle(_connection, obj)
    _result
  }

  public override suspend fun delete(obj: DatabaseCitedDetails): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseCitedDetails.handle(_connection, obj)
    _result
  }

  /**
   * The when has no else branch, so adding a CitedDetailsType constant stops compilation until it
   * is given a string here. The stored text is the constant's name, for example InlineMetadata.
   */
  private fun __CitedDetailsType_enumToString(_value: CitedDetailsType): String = when (_value) {
    CitedDetailsType.InlineMetadata -> "InlineMetadata"
  }

  public companion object {
    /**
     * The list is empty because every column is bound directly as a Long or as text, with no type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
