/*
 * Carries out the choice-list cross-reference DAO against a RoomDatabase by preparing SQLite
 * statements directly. The constructor builds one adapter each for insert, delete and update, and
 * each write method passes its entity to one of them inside a write transaction through
 * performSuspending. Read methods use a read-only connection, prepare their own SELECT, look up
 * column indexes by name and map rows back into DatabaseChoiceListCrossRef. The conversationId
 * UUID is stored as a BLOB, and the same helpers convert it both ways, so query arguments compare
 * equal to stored bytes.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.util.UUID
import kotlin.reflect.KClass

@Suppress("ktlint:standard:backing-property-naming")
internal class ChoiceListCrossRefDao_Impl(
  __db: RoomDatabase,
) : ChoiceListCrossRefDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseChoiceListCrossRef: EntityInsertAdapter<DatabaseChoiceListCrossRef>

  private val __deleteAdapterOfDatabaseChoiceListCrossRef: EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>

  private val __updateAdapterOfDatabaseChoiceListCrossRef: EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseChoiceListCrossRef = object : EntityInsertAdapter<DatabaseChoiceListCrossRef>() {
      // OR IGNORE skips a row whose (choiceListId, conversationId) pair already exists, so
      // inserting again with a new name keeps the old name.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseChoiceListCrossRef` (`name`,`choiceListId`,`conversationId`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListCrossRef) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.choiceListId)
        // Stored as bytes so that reads can decode it with convertByteToUUID.
        val _tmp: ByteArray = convertUUIDToByte(entity.conversationId)
        statement.bindBlob(3, _tmp)
      }
    }
    this.__deleteAdapterOfDatabaseChoiceListCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>() {
      // Matches on the full composite key only, so name has no effect on which row is removed.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseChoiceListCrossRef` WHERE `choiceListId` = ? AND `conversationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListCrossRef) {
        statement.bindText(1, entity.choiceListId)
        val _tmp: ByteArray = convertUUIDToByte(entity.conversationId)
        statement.bindBlob(2, _tmp)
      }
    }
    // WHERE uses the same entity fields that SET writes, so the key columns get their own values
    // back and only name can change; OR ABORT makes a constraint failure throw.
    this.__updateAdapterOfDatabaseChoiceListCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>() {      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseChoiceListCrossRef` SET `name` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `choiceListId` = ? AND `conversationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListCrossRef) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.choiceListId)
        val _tmp: ByteArray = convertUUIDToByte(entity.conversationId)
        statement.bindBlob(3, _tmp)
        // Parameters 4 and 5 locate the row and repeat the key bound at 2 and 3, because the
        // entity holds no separate old key.
        statement.bindText(4, entity.choiceListId)
        val _tmp_1: ByteArray = convertUUIDToByte(entity.conversationId)
        statement.bindBlob(5, _tmp_1)
      }
    }
  }

  public override suspend fun insert(obj: DatabaseChoiceListCrossRef): Long  {
    // The arguments false, true request a writable connection inside a transaction, so a failing
    // insert is rolled back.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDatabaseChoiceListCrossRef.insertAndReturnId(_connection, obj)
    }
  }

  /**
   * Inserts the whole list in one transaction and returns the ids in list order.
   */
  public override suspend fun insert(obj: List<DatabaseChoiceListCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseChoiceListCrossRef.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns how many rows the DELETE removed, which is 0 when no row has this key.
   */
  public override suspend fun delete(obj: DatabaseChoiceListCrossRef): Int  = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __deleteAdapterOfDatabaseChoiceListCrossRef.handle(_connection, obj)
    _result
  }

  /**
   * Returns the count of updated rows, which is 0 when no row has the entity's key; a missing row
   * is not created.
   */
  public override suspend fun update(obj: DatabaseChoiceListCrossRef): Int  = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __updateAdapterOfDatabaseChoiceListCrossRef.handle(_connection, obj)
    _result
  }

  public override suspend fun read(choiceListId: String): DatabaseChoiceListCrossRef  {
    val _sql: String = "SELECT * FROM DatabaseChoiceListCrossRef WHERE choiceListId = ?"
    // The arguments true, false request a read-only connection without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, choiceListId)
        // Indexes are resolved by column name on the prepared statement, so a result that lacks
        // one of these columns throws before any row is read.
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _result: DatabaseChoiceListCrossRef
        // Only the first row is read, and there is no ORDER BY, so SQLite decides which of several
        // rows sharing this choiceListId is returned.
        if (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpChoiceListId: String
          _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
          val _tmpConversationId: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfConversationId)
          _tmpConversationId = convertByteToUUID(_tmp)
          _result = DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId)
        } else {
          // error throws IllegalStateException, so callers of this non-null read get an exception,
          // not null, when nothing matches.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef>.")
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding, the column lookup or the
        // empty-result error throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun read(): List<DatabaseChoiceListCrossRef>  {
    val _sql: String = "SELECT * FROM DatabaseChoiceListCrossRef"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _result: MutableList<DatabaseChoiceListCrossRef> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseChoiceListCrossRef
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpChoiceListId: String
          _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
          val _tmpConversationId: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfConversationId)
          _tmpConversationId = convertByteToUUID(_tmp)
          _item = DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun read(conversationId: UUID): DatabaseChoiceListCrossRef  {
    val _sql: String = "SELECT * FROM DatabaseChoiceListCrossRef WHERE conversationId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The argument goes through the same UUID-to-bytes conversion as insert, so the BLOB
        // comparison matches stored rows.
        val _tmp: ByteArray = convertUUIDToByte(conversationId)
        _stmt.bindBlob(_argIndex, _tmp)
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _result: DatabaseChoiceListCrossRef
        if (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpChoiceListId: String
          _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
          val _tmpConversationId: UUID
          val _tmp_1: ByteArray
          _tmp_1 = _stmt.getBlob(_columnIndexOfConversationId)
          _tmpConversationId = convertByteToUUID(_tmp_1)
          _result = DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because the UUID columns rely on built-in byte conversions, not registered type
     * converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
