/*
 * Implements ActiveParticipantDao by reading every row of the DatabaseActiveParticipant view into
 * a list. It blocks the calling thread while it runs. performBlocking gets a read-only connection
 * outside a transaction. The statement is then stepped row by row, and each row becomes one
 * DatabaseActiveParticipant.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import androidx.room.util.performBlocking
import androidx.room.util.convertByteToUUID
import androidx.sqlite.SQLiteStatement
import java.util.UUID
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
internal class ActiveParticipantDao_Impl(
  __db: RoomDatabase,
) : ActiveParticipantDao() {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override fun read(): List<DatabaseActiveParticipant> {
    // The outer select fixes the column order to conversationId, subject, entryId, and the
    // positional getters at indexes 0, 1 and 2 depend on that order.
    val _sql: String = "SELECT `conversationId`, `subject`, `entryId` FROM (SELECT * FROM DatabaseActiveParticipant)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<DatabaseActiveParticipant> = mutableListOf()
        // Each step advances one row, and the loop ends after the last row, so an empty view
        // yields an empty list.
        while (_stmt.step()) {
          val _item: DatabaseActiveParticipant
          val _tmpConversationId: UUID
          // conversationId is stored as a blob and converted to a UUID inline, so no type
          // converter is involved.
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(0))
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(1)
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(2)
          _item = DatabaseActiveParticipant(_tmpConversationId,_tmpSubject,_tmpEntryId)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally even if a getter throws partway through a row.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
