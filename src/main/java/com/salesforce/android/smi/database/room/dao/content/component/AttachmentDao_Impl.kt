/*
 * Runs each attachment query through performSuspending on the given database, with reads read-only
 * outside a transaction and writes inside one. Three adapters hold the insert, delete and update
 * SQL with their parameter order. Because the insert uses OR IGNORE, an existing row yields -1,
 * which the inherited save turns into an update call: a list insert returning [7, -1] makes save
 * update the second attachment and return [7, 0].
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment

import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow

import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
internal class AttachmentDao_Impl(
  private val __db: RoomDatabase,
) : AttachmentDao() {
  /**
   * Conflicting rows are skipped rather than replaced, so their returned row id is -1;
   * placeholders follow the column list, id first and parentEntryId fifth.
   */
  private val __insertAdapterOfDatabaseAttachment: EntityInsertAdapter<DatabaseAttachment> = object :
      EntityInsertAdapter<DatabaseAttachment>() {
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: DatabaseAttachment) {
      statement.G0(1, entity.id)
      statement.G0(2, entity.name)
      statement.G0(3, entity.mimeType)
      // url is the only nullable column, so a null value is written as SQL NULL at position 4.
      val _tmpUrl: String? = entity.url
      if (_tmpUrl == null) {
        statement.bindNull(4)
      } else {
        statement.G0(4, _tmpUrl)
      }
      statement.G0(5, entity.parentEntryId)
    }
  }

  /**
   * Rows match on the id and parentEntryId pair, so the same id under another parent entry is left
   * untouched.
   */
  private val __deleteAdapterOfDatabaseAttachment: EntityDeleteOrUpdateAdapter<DatabaseAttachment> = object :
      EntityDeleteOrUpdateAdapter<DatabaseAttachment>() {
    override fun createQuery(): String =
        "DELETE FROM `DatabaseAttachment` WHERE `id` = ? AND `parentEntryId` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseAttachment) {
      statement.G0(1, entity.id)
      statement.G0(2, entity.parentEntryId)
    }
  }

  /**
   * Positions 1 to 5 carry the new values and 6 and 7 the match key, all from the same entity, so
   * an update can change name, mimeType and url but never moves a row to another id or parent; OR
   * ABORT fails the statement on a constraint violation.
   */
  private val __updateAdapterOfDatabaseAttachment: EntityDeleteOrUpdateAdapter<DatabaseAttachment> = object :
      EntityDeleteOrUpdateAdapter<DatabaseAttachment>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseAttachment` SET `id` = ?,`name` = ?,`mimeType` = ?,`url` = ?,`parentEntryId` = ? WHERE `id` = ? AND `parentEntryId` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseAttachment) {
      statement.G0(1, entity.id)
      statement.G0(2, entity.name)
      statement.G0(3, entity.mimeType)
      val _tmpUrl: String? = entity.url
      if (_tmpUrl == null) {
        statement.bindNull(4)
      } else {
        statement.G0(4, _tmpUrl)
      }
      statement.G0(5, entity.parentEntryId)
      statement.G0(6, entity.id)
      statement.G0(7, entity.parentEntryId)
    }
  }

  /**
   * If several attachments share fileId under different parents, only the first row stepped is
   * returned.
   */
  public override suspend fun read(fileId: String): DatabaseAttachment = performSuspending(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * FROM DatabaseAttachment WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.G0(_argIndex, fileId)
      // Indexes are resolved by name, so the mapping does not depend on the column order of SELECT
      // *, and a missing column throws before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _result: DatabaseAttachment
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpMimeType: String
        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        _result = DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId)
      } else {
        // An empty result is an error because the declared return type is non-null.
        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment>.")
      }
      _result
    } finally {
      // Closing in finally releases the statement even when binding, lookup or the empty-result
      // exception throws.
      _stmt.close()
    }
  }

  /**
   * Returns an empty list when the parent entry has no attachments.
   */
  public override suspend fun readAll(parentEntryId: String): List<DatabaseAttachment> =
      performSuspending(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * FROM DatabaseAttachment WHERE parentEntryId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.G0(_argIndex, parentEntryId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _result: MutableList<DatabaseAttachment> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabaseAttachment
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpMimeType: String
        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        _item =
            DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Result is the number of rows removed, 0 when no row matched the pair.
   */
  public override suspend fun delete(obj: DatabaseAttachment): Int = performSuspending(__db, false, true) {
      _connection ->
    __deleteAdapterOfDatabaseAttachment.handle(_connection, obj)
  }

  public override suspend fun insert(obj: DatabaseAttachment): Long = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfDatabaseAttachment.insertAndReturnId(_connection, obj)
  }

  /**
   * The changed-row count is discarded by save, which reports 0 for an updated attachment.
   */
  public override suspend fun update(obj: DatabaseAttachment): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabaseAttachment.handle(_connection, obj)
  }

  /**
   * save pairs each returned id with the attachment at the same index, so a -1 marks which entry
   * it updates.
   */
  public override suspend fun insert(obj: List<DatabaseAttachment>): List<Long> =
      performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfDatabaseAttachment.insertAndReturnIdsList(_connection, obj)
  }

  public companion object {
    /**
     * Empty because every column maps to String or nullable String without conversion.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
