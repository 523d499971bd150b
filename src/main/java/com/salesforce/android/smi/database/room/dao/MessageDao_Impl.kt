/*
 * Maps DatabaseMessage objects to the DatabaseMessage table and back for MessageDao. Writes run
 * one adapter each in a Room write transaction through performSuspending, while read runs
 * read-only through performBlocking and blocks its caller. Insert and update bind the same eight
 * columns in the same order: both enums are stored by constant name, formatType goes through
 * FormatTypeConverter, and the nullable Boolean wasRevised is stored as 1, 0 or NULL. Read
 * reverses each of these conversions. Update, delete and read all find rows by entryId.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.ConversationEntryMessageType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

import androidx.room.util.performSuspending
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow

import androidx.sqlite.SQLiteStatement

@Suppress("ktlint")
public class MessageDao_Impl(
    __db: RoomDatabase,
) : MessageDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseMessage: EntityInsertAdapter<DatabaseMessage>

  private val __deleteAdapterOfDatabaseMessage: EntityDeleteOrUpdateAdapter<DatabaseMessage>

  private val __updateAdapterOfDatabaseMessage: EntityDeleteOrUpdateAdapter<DatabaseMessage>

  init {
    this.__db = __db
    // OR IGNORE skips a conflicting row instead of replacing it, so the stored row stays as it was
    // and its id comes back as -1.
    this.__insertAdapterOfDatabaseMessage = object : EntityInsertAdapter<DatabaseMessage>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
        statement.G0(1, entity.entryId)
        statement.G0(2, __ConversationEntryMessageType_enumToString(entity.messageType))
        statement.G0(3, FormatTypeConverter.typeToString(entity.formatType))
        // Each nullable column is split into two cases: null becomes SQL NULL, and any other value
        // is bound as that value.
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(4)
        } else {
          statement.G0(4, _tmpText)
        }
        val _tmpInReplyToMessageId: String? = entity.inReplyToMessageId
        if (_tmpInReplyToMessageId == null) {
          statement.bindNull(5)
        } else {
          statement.G0(5, _tmpInReplyToMessageId)
        }
        // messageReason is converted only when present, so the enum helper never receives null.
        val _tmpMessageReason: MessageReason? = entity.messageReason
        if (_tmpMessageReason == null) {
          statement.bindNull(6)
        } else {
          statement.G0(6, __MessageReason_enumToString(_tmpMessageReason))
        }
        statement.G0(7, entity.identifier)
        // wasRevised first becomes an Int (true gives 1, false gives 0, null stays null) and only
        // then a Long or NULL for column 8.
        val _tmp: Int?
        val _tmpWasRevised: Boolean? = entity.wasRevised
        _tmp = if (_tmpWasRevised == null) {
          null
        } else {
          if (_tmpWasRevised) 1 else 0
        }
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp.toLong())
        }
      }
    }
    // Deletion goes to MessageDeleteAdapter, which matches on entryId alone.
    this.__deleteAdapterOfDatabaseMessage = MessageDeleteAdapter()
    this.__updateAdapterOfDatabaseMessage = object : EntityDeleteOrUpdateAdapter<DatabaseMessage>() {
      // OR ABORT makes a constraint failure fail this statement rather than skip it, and the WHERE
      // clause matches on entryId.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ?,`identifier` = ?,`wasRevised` = ? WHERE `entryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
        statement.G0(1, entity.entryId)
        statement.G0(2, __ConversationEntryMessageType_enumToString(entity.messageType))
        statement.G0(3, FormatTypeConverter.typeToString(entity.formatType))
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(4)
        } else {
          statement.G0(4, _tmpText)
        }
        val _tmpInReplyToMessageId: String? = entity.inReplyToMessageId
        if (_tmpInReplyToMessageId == null) {
          statement.bindNull(5)
        } else {
          statement.G0(5, _tmpInReplyToMessageId)
        }
        val _tmpMessageReason: MessageReason? = entity.messageReason
        if (_tmpMessageReason == null) {
          statement.bindNull(6)
        } else {
          statement.G0(6, __MessageReason_enumToString(_tmpMessageReason))
        }
        statement.G0(7, entity.identifier)
        val _tmp: Int?
        val _tmpWasRevised: Boolean? = entity.wasRevised
        _tmp = if (_tmpWasRevised == null) {
          null
        } else {
          if (_tmpWasRevised) 1 else 0
        }
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp.toLong())
        }
        // entryId is bound twice with the same value, once in SET and once in WHERE, so a row's
        // entryId never changes. If no row has that entryId, update returns 0.
        statement.G0(9, entity.entryId)
      }
    }
  }

  /**
   * This when is exhaustive, so a new ConversationEntryMessageType constant won't compile until it
   * has a name here. The reverse mapping's else branch would then throw on that name at read time.
   */
  private fun __ConversationEntryMessageType_enumToString(_value: ConversationEntryMessageType): String = when (_value)
      {
    
    ConversationEntryMessageType.StaticContentMessage -> "StaticContentMessage"
    
    ConversationEntryMessageType.ChoicesMessage -> "ChoicesMessage"
    
    ConversationEntryMessageType.ChoicesResponseMessage -> "ChoicesResponseMessage"
    
    ConversationEntryMessageType.FormMessage -> "FormMessage"
    
    ConversationEntryMessageType.FormResponseMessage -> "FormResponseMessage"
    
    ConversationEntryMessageType.StreamingToken -> "StreamingToken"
  }


  /**
   * A stored name must match exactly. Anything else, such as the name of a removed constant,
   * throws IllegalArgumentException and fails the read.
   */
  private fun __ConversationEntryMessageType_stringToEnum(_value: String): ConversationEntryMessageType = when(_value) {
    
    "StaticContentMessage" -> ConversationEntryMessageType.StaticContentMessage
    
    "ChoicesMessage" -> ConversationEntryMessageType.ChoicesMessage
    
    "ChoicesResponseMessage" -> ConversationEntryMessageType.ChoicesResponseMessage
    
    "FormMessage" -> ConversationEntryMessageType.FormMessage
    
    "FormResponseMessage" -> ConversationEntryMessageType.FormResponseMessage
    
    "StreamingToken" -> ConversationEntryMessageType.StreamingToken
    
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  /**
   * MessageReason uses the same scheme in both directions, and callers filter out null before
   * reaching either helper.
   */
  private fun __MessageReason_enumToString(_value: MessageReason): String = when (_value) {
    
    MessageReason.AutomatedResponse -> "AutomatedResponse"
    
    MessageReason.Consent -> "Consent"
  }


  private fun __MessageReason_stringToEnum(_value: String): MessageReason = when(_value) {
    
    "AutomatedResponse" -> MessageReason.AutomatedResponse
    
    "Consent" -> MessageReason.Consent
    
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  public override suspend fun insert(obj: DatabaseMessage): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseMessage.insertAndReturnId(_connection, obj)
  }

  /**
   * The ids come back in the order of the input list, one per element.
   */
  public override suspend fun insert(obj: List<DatabaseMessage>): List<Long> = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDatabaseMessage.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns the number of rows removed for the message's entryId, or 0 when none matched.
   */
  public override suspend fun delete(obj: DatabaseMessage): Int = performSuspending(__db, false, true) { _connection ->
    var _result = 0
    _result += __deleteAdapterOfDatabaseMessage.handle(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows changed by the single update that matches on entryId, or 0 when
   * that entryId is not stored.
   */
  public override suspend fun update(obj: DatabaseMessage): Int = performSuspending(__db, false, true) { _connection ->
    var _result = 0
    _result += __updateAdapterOfDatabaseMessage.handle(_connection, obj)
    _result
  }

  /**
   * Returns the first row with this entryId, or null when there is none, and ignores any further
   * matching rows. It runs read-only, outside a transaction, on the calling thread.
   */
  public override fun read(entryId: String): DatabaseMessage? {
    val _sql: String = "SELECT * FROM DatabaseMessage WHERE entryId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.G0(_argIndex, entryId)
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
        val _columnIndexOfFormatType: Int = getColumnIndexOrThrow(_stmt, "formatType")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfInReplyToMessageId: Int = getColumnIndexOrThrow(_stmt, "inReplyToMessageId")
        val _columnIndexOfMessageReason: Int = getColumnIndexOrThrow(_stmt, "messageReason")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfWasRevised: Int = getColumnIndexOrThrow(_stmt, "wasRevised")
        val _result: DatabaseMessage?
        if (_stmt.step()) {
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpMessageType: ConversationEntryMessageType
          _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_stmt.getText(_columnIndexOfMessageType))
          val _tmpFormatType: MessageFormat.FormatType
          // formatType is read as non-null text and passed to FormatTypeConverter.stringToType,
          // the counterpart of the typeToString call used when writing.
          _tmpFormatType = FormatTypeConverter.stringToType(_stmt.getText(_columnIndexOfFormatType))
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpInReplyToMessageId: String?
          if (_stmt.isNull(_columnIndexOfInReplyToMessageId)) {
            _tmpInReplyToMessageId = null
          } else {
            _tmpInReplyToMessageId = _stmt.getText(_columnIndexOfInReplyToMessageId)
          }
          val _tmpMessageReason: MessageReason?
          if (_stmt.isNull(_columnIndexOfMessageReason)) {
            _tmpMessageReason = null
          } else {
            _tmpMessageReason = __MessageReason_stringToEnum(_stmt.getText(_columnIndexOfMessageReason))
          }
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpWasRevised: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfWasRevised)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfWasRevised).toInt()
          }
          // Any nonzero integer counts as true, so 1 reads as true, 0 reads as false and NULL
          // stays null. This mirrors the 1 or 0 that the adapters write.
          _tmpWasRevised = _tmp?.let { it != 0 }
          _result = DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason,_tmpIdentifier,_tmpWasRevised)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally frees the statement even if an enum conversion throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * This list names no converter classes, because FormatTypeConverter is called directly by
     * name.
     */
    public val requiredConverters: List<kotlin.reflect.KClass<*>>
      get() = emptyList()
  }
}
