package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.`data`.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.`data`.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult

import javax.`annotation`.processing.Generated

import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class StreamingTokenDao_Impl(
  __db: RoomDatabase,
) : StreamingTokenDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseStreamingToken:
      EntityInsertAdapter<DatabaseStreamingToken>

  private val __deleteAdapterOfDatabaseStreamingToken:
      EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>

  private val __updateAdapterOfDatabaseStreamingToken:
      EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseStreamingToken = object :
        EntityInsertAdapter<DatabaseStreamingToken>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseStreamingToken` (`tokenType`,`sequenceNumber`,`timestamp`,`targetMessageIdentifier`,`batchNumber`,`turnId`,`text`,`valid`,`reason`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseStreamingToken) {
        statement.bindText(1, __StreamingTokenType_enumToString(entity.tokenType))
        statement.bindLong(2, entity.sequenceNumber.toLong())
        statement.bindLong(3, entity.timestamp)
        statement.bindText(4, entity.targetMessageIdentifier)
        statement.bindLong(5, entity.batchNumber.toLong())
        statement.bindText(6, entity.turnId)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpText)
        }
        val _tmpStreamingTokenValidationResult: StreamingTokenValidationResult? =
            entity.streamingTokenValidationResult
        if (_tmpStreamingTokenValidationResult != null) {
          statement.bindLong(8, if (_tmpStreamingTokenValidationResult.valid) 1L else 0L)
          val _tmpReason: String? = _tmpStreamingTokenValidationResult.reason
          if (_tmpReason == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpReason)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
        }
      }
    }
    this.__deleteAdapterOfDatabaseStreamingToken = object :
        EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseStreamingToken` WHERE `targetMessageIdentifier` = ? AND `sequenceNumber` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseStreamingToken) {
        statement.bindText(1, entity.targetMessageIdentifier)
        statement.bindLong(2, entity.sequenceNumber.toLong())
      }
    }
    this.__updateAdapterOfDatabaseStreamingToken = object :
        EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseStreamingToken` SET `tokenType` = ?,`sequenceNumber` = ?,`timestamp` = ?,`targetMessageIdentifier` = ?,`batchNumber` = ?,`turnId` = ?,`text` = ?,`valid` = ?,`reason` = ? WHERE `targetMessageIdentifier` = ? AND `sequenceNumber` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseStreamingToken) {
        statement.bindText(1, __StreamingTokenType_enumToString(entity.tokenType))
        statement.bindLong(2, entity.sequenceNumber.toLong())
        statement.bindLong(3, entity.timestamp)
        statement.bindText(4, entity.targetMessageIdentifier)
        statement.bindLong(5, entity.batchNumber.toLong())
        statement.bindText(6, entity.turnId)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpText)
        }
        val _tmpStreamingTokenValidationResult: StreamingTokenValidationResult? =
            entity.streamingTokenValidationResult
        if (_tmpStreamingTokenValidationResult != null) {
          statement.bindLong(8, if (_tmpStreamingTokenValidationResult.valid) 1L else 0L)
          val _tmpReason: String? = _tmpStreamingTokenValidationResult.reason
          if (_tmpReason == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpReason)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
        }
        statement.bindText(10, entity.targetMessageIdentifier)
        statement.bindLong(11, entity.sequenceNumber.toLong())
      }
    }
  }

  public override fun read(identifier: String): List<DatabaseStreamingToken> {
    val _sql: String = "SELECT * FROM DatabaseStreamingToken WHERE targetMessageIdentifier = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, identifier)
        val _columnIndexOfTokenType: Int = getColumnIndexOrThrow(_stmt, "tokenType")
        val _columnIndexOfSequenceNumber: Int = getColumnIndexOrThrow(_stmt, "sequenceNumber")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfTargetMessageIdentifier: Int =
            getColumnIndexOrThrow(_stmt, "targetMessageIdentifier")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfTurnId: Int = getColumnIndexOrThrow(_stmt, "turnId")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfValid: Int = getColumnIndexOrThrow(_stmt, "valid")
        val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
        val _result: MutableList<DatabaseStreamingToken> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseStreamingToken
          val _tmpTokenType: StreamingTokenType
          _tmpTokenType =
              __StreamingTokenType_stringToEnum(_stmt.getText(_columnIndexOfTokenType))
          val _tmpSequenceNumber: Int
          _tmpSequenceNumber = _stmt.getLong(_columnIndexOfSequenceNumber).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpTargetMessageIdentifier: String
          _tmpTargetMessageIdentifier = _stmt.getText(_columnIndexOfTargetMessageIdentifier)
          val _tmpBatchNumber: Int
          _tmpBatchNumber = _stmt.getLong(_columnIndexOfBatchNumber).toInt()
          val _tmpTurnId: String
          _tmpTurnId = _stmt.getText(_columnIndexOfTurnId)
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpStreamingTokenValidationResult: StreamingTokenValidationResult?
          if (_stmt.isNull(_columnIndexOfValid) && _stmt.isNull(_columnIndexOfReason)) {
            _tmpStreamingTokenValidationResult = null
          } else {
            val _tmpValid: Boolean
            _tmpValid = _stmt.getLong(_columnIndexOfValid).toInt() != 0
            val _tmpReason: String?
            if (_stmt.isNull(_columnIndexOfReason)) {
              _tmpReason = null
            } else {
              _tmpReason = _stmt.getText(_columnIndexOfReason)
            }
            _tmpStreamingTokenValidationResult =
                StreamingTokenValidationResult(_tmpValid, _tmpReason)
          }
          _item = DatabaseStreamingToken(_tmpTokenType, _tmpSequenceNumber, _tmpTimestamp,
              _tmpTargetMessageIdentifier, _tmpBatchNumber, _tmpTurnId, _tmpText,
              _tmpStreamingTokenValidationResult)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(obj: DatabaseStreamingToken): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseStreamingToken.handle(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: DatabaseStreamingToken): Long = performSuspending(__db,
      false, true) { _connection ->
    var _result: Long = 0L
    _result = __insertAdapterOfDatabaseStreamingToken.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseStreamingToken): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseStreamingToken.handle(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: List<DatabaseStreamingToken>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    var _result: List<Long>? = null
    _result = __insertAdapterOfDatabaseStreamingToken.insertAndReturnIdsList(_connection, obj)
    _result
  }

  private fun __StreamingTokenType_enumToString(_value: StreamingTokenType): String = when (_value)
      {
    StreamingTokenType.StreamingTokenValidation -> "StreamingTokenValidation"
    StreamingTokenType.MessageStreamingToken -> "MessageStreamingToken"
  }

  private fun __StreamingTokenType_stringToEnum(_value: String): StreamingTokenType = when (_value)
      {
    "StreamingTokenValidation" -> StreamingTokenType.StreamingTokenValidation
    "MessageStreamingToken" -> StreamingTokenType.MessageStreamingToken
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
