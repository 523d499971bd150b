/*
 * Stores and loads pre-chat form fields in the DatabasePreChatField table through Room, turning
 * each entity into row columns and back. Three write adapters are built once in an init block.
 * Each holds its insert, delete or update SQL and binds entity properties to it, and the suspend
 * methods run these adapters or their own queries on a connection from the shared RoomDatabase.
 * Enum properties travel as their constant names through four paired converter methods, booleans
 * as 1 or 0, and conversation ids as blobs. getDatabasePreChatFieldWithChoiceList reads all fields
 * in two passes over one statement, and fetchChoiceListValueRelationship fills the choice-list
 * values per conversation id between the passes.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels

import java.util.UUID

import kotlin.reflect.KClass

/**
 * Implements PreChatFieldDao over one RoomDatabase. Every query and write goes through
 * performBlocking or performSuspending, which supply the connection and take read-only mode and
 * transaction mode from their second and third arguments.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class PreChatFieldDao_Impl(
  __db: RoomDatabase,
) : PreChatFieldDao() {
  /**
   * The source of connections for every method. It is set once from the constructor argument and
   * passed to each perform call.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * Shared by the single and the list insert methods. INSERT OR IGNORE means a row that clashes
   * with a unique or primary key constraint is skipped instead of raising an error.
   */
  private val __insertAdapterOfDatabasePreChatField: EntityInsertAdapter<DatabasePreChatField>

  /**
   * Matches the row by the entity's name and conversationId only. The entity's other properties
   * are not bound and play no part in the delete.
   */
  private val __deleteAdapterOfDatabasePreChatField: EntityDeleteOrUpdateAdapter<DatabasePreChatField>

  /**
   * Rewrites all eleven columns of the row matched by name and conversationId. OR ABORT makes a
   * constraint clash fail the statement with an error.
   */
  private val __updateAdapterOfDatabasePreChatField: EntityDeleteOrUpdateAdapter<DatabasePreChatField>

  /**
   * Each bind call fills the ? placeholders of its createQuery text by 1-based position, so the
   * bind order must follow the column list in the SQL exactly.
   */
  init {
    this.__insertAdapterOfDatabasePreChatField = object : EntityInsertAdapter<DatabasePreChatField>() {
      override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabasePreChatField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: DatabasePreChatField) {
        statement.bindText(1, entity.name)
        statement.bindLong(2, entity.order.toLong())
        // The type is stored as the constant's name, so PreChatFieldType.Phone becomes "Phone". It
        // must decode again through __preChatFieldTypeFromString.
        statement.bindText(3, __preChatFieldTypeToString(entity.type))
        // SQLite has no boolean column, so required is stored as 1 for true and 0 for false. The
        // readers treat any nonzero value as true.
        val _tmp: Int = if (entity.required) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.maxLength.toLong())
        statement.bindText(6, entity.userInput)
        statement.bindText(7, __preChatErrorTypeToString(entity.errorType))
        val _tmp_1: Int = if (entity.isHidden) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        // conversationId is stored as a blob. Queries match it byte for byte, so every place that
        // binds the id must convert it with the same convertUUIDToByte.
        statement.bindBlob(9, convertUUIDToByte(entity.conversationId))
        // choiceListId is the only nullable column here; a null value binds SQL NULL rather than
        // text.
        val _tmpChoiceListId: String? = entity.choiceListId
        if (_tmpChoiceListId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpChoiceListId)
        }
        // Only labels.display is written, and readers rebuild PreChatLabels from this single
        // column.
        statement.bindText(11, entity.labels.display)
      }
    }
    this.__deleteAdapterOfDatabasePreChatField = object : EntityDeleteOrUpdateAdapter<DatabasePreChatField>() {
      override fun createQuery(): String = "DELETE FROM `DatabasePreChatField` WHERE `name` = ? AND `conversationId` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabasePreChatField) {
        statement.bindText(1, entity.name)
        statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
      }
    }
    this.__updateAdapterOfDatabasePreChatField = object : EntityDeleteOrUpdateAdapter<DatabasePreChatField>() {
      override fun createQuery(): String = "UPDATE OR ABORT `DatabasePreChatField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`choiceListId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?"

      // The SET part takes placeholders 1 to 11, and placeholders 12 and 13 fill the WHERE clause.
      override fun bind(statement: SQLiteStatement, entity: DatabasePreChatField) {
        statement.bindText(1, entity.name)
        statement.bindLong(2, entity.order.toLong())
        statement.bindText(3, __preChatFieldTypeToString(entity.type))
        val _tmp: Int = if (entity.required) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.maxLength.toLong())
        statement.bindText(6, entity.userInput)
        statement.bindText(7, __preChatErrorTypeToString(entity.errorType))
        val _tmp_1: Int = if (entity.isHidden) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        statement.bindBlob(9, convertUUIDToByte(entity.conversationId))
        val _tmpChoiceListId: String? = entity.choiceListId
        if (_tmpChoiceListId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpChoiceListId)
        }
        statement.bindText(11, entity.labels.display)
        // The WHERE values come from the same entity as the SET values. An update therefore cannot
        // move a field to a new name or conversation: such an entity matches no row and the update
        // returns 0.
        statement.bindText(12, entity.name)
        statement.bindBlob(13, convertUUIDToByte(entity.conversationId))
      }
    }
  }

  /**
   * Maps each PreChatErrorType to its constant name. The when is exhaustive, so a new enum
   * constant will not compile until it gets a branch here, and the decoder below needs a matching
   * branch as well.
   */
  private fun __preChatErrorTypeToString(_value: PreChatErrorType): String {
    val _result: String = when (_value) {
      PreChatErrorType.EmailFormat -> "EmailFormat"
      PreChatErrorType.NumberFormat -> "NumberFormat"
      PreChatErrorType.PhoneFormat -> "PhoneFormat"
      PreChatErrorType.RequiredField -> "RequiredField"
      PreChatErrorType.MaxLength -> "MaxLength"
      PreChatErrorType.RequiresTermsAccepted -> "RequiresTermsAccepted"
      PreChatErrorType.None -> "None"
    }
    return _result
  }

  /**
   * The inverse of __preChatErrorTypeToString. Text that matches no name throws
   * IllegalArgumentException, which fails the whole read that met that row.
   */
  private fun __preChatErrorTypeFromString(_value: String): PreChatErrorType {
    val _result: PreChatErrorType = when (_value) {
      "EmailFormat" -> PreChatErrorType.EmailFormat
      "NumberFormat" -> PreChatErrorType.NumberFormat
      "PhoneFormat" -> PreChatErrorType.PhoneFormat
      "RequiredField" -> PreChatErrorType.RequiredField
      "MaxLength" -> PreChatErrorType.MaxLength
      "RequiresTermsAccepted" -> PreChatErrorType.RequiresTermsAccepted
      "None" -> PreChatErrorType.None
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Maps each PreChatFieldType to its constant name, with the same exhaustive when as the
   * error-type encoder.
   */
  private fun __preChatFieldTypeToString(_value: PreChatFieldType): String {
    val _result: String = when (_value) {
      PreChatFieldType.Email -> "Email"
      PreChatFieldType.Text -> "Text"
      PreChatFieldType.Number -> "Number"
      PreChatFieldType.Phone -> "Phone"
      PreChatFieldType.Checkbox -> "Checkbox"
      PreChatFieldType.ChoiceList -> "ChoiceList"
    }
    return _result
  }

  /**
   * Matching is exact and case-sensitive: "Email" gives PreChatFieldType.Email, while "email"
   * throws IllegalArgumentException.
   */
  private fun __preChatFieldTypeFromString(_value: String): PreChatFieldType {
    val _result: PreChatFieldType = when (_value) {
      "Email" -> PreChatFieldType.Email
      "Text" -> PreChatFieldType.Text
      "Number" -> PreChatFieldType.Number
      "Phone" -> PreChatFieldType.Phone
      "Checkbox" -> PreChatFieldType.Checkbox
      "ChoiceList" -> PreChatFieldType.ChoiceList
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Fills each list in _map with the DatabaseChoiceListValue rows reached through
   * DatabaseChoiceListCrossRef entries whose conversationId equals that list's key. The keys wrap
   * the blob in ByteArrayWrapper because a raw ByteArray compares by identity, so lookups with
   * freshly read blobs would otherwise miss.
   */
  private fun fetchChoiceListValueRelationship(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, ArrayList<DatabaseChoiceListValue>>) {
    val __mapKeySet: Set<ByteArrayWrapper> = _map.keys
    // An empty map would produce an IN () clause with no placeholders, so there is nothing to
    // query and the method returns at once.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one statement's bound variables: fetch in batches.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchChoiceListValueRelationship(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The query selects the seven value columns and then the junction's conversationId, which lets
    // each row be routed to its key. The join uses choiceListId, so a value appears once for each
    // junction row that matches it.
    _stringBuilder.append("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (")
    val _inputSize: Int = __mapKeySet.size
    // For example, keys for conversations A and B give "IN (?,?)", and these are bound below in
    // the key set's iteration order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Placeholders count from 1, so the n-th key fills the n-th ? in the IN list.
    for (_item: ByteArrayWrapper in __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      // Counting from 0, index 7 is the last selected column, _junction.conversationId.
      val _itemKeyIndex: Int = 7
      while (_stmt.step()) {
        val _tmpKey: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex))
        // A key that is not in _map gives null, and that row is dropped.
        val _tmpRelation: ArrayList<DatabaseChoiceListValue>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(0).toInt()
          val _tmpChoiceListValueName: String
          _tmpChoiceListValueName = _stmt.getText(1)
          val _tmpChoiceListValueId: String
          _tmpChoiceListValueId = _stmt.getText(2)
          val _tmpIsDefaultValue: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(3).toInt()
          _tmpIsDefaultValue = _tmp != 0
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(4)
          val _tmpChoiceListId: String
          _tmpChoiceListId = _stmt.getText(5)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(6))
          val _item_1: DatabaseChoiceListValue = DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId)
          // The value is added to the list object held by the map, so a caller already holding
          // that list sees it without any copying back.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  override fun getDatabasePreChatFieldWithChoiceList(): List<DatabasePreChatFieldWithChoiceList> {
    // The read is read-only and runs in one transaction, so the field rows and the later
    // choice-list query see the same database state.
    return performBlocking(__db, true, true) { _connection ->
      val _sql: String = "SELECT * FROM DatabasePreChatField"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name once, before stepping, so SELECT * works whatever
        // the table's column order. A missing column throws here, before any row is read.
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
        val _columnIndexOfMaxLength: Int = getColumnIndexOrThrow(_stmt, "maxLength")
        val _columnIndexOfUserInput: Int = getColumnIndexOrThrow(_stmt, "userInput")
        val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
        val _columnIndexOfIsHidden: Int = getColumnIndexOrThrow(_stmt, "isHidden")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
        val _columnIndexOfDisplay: Int = getColumnIndexOrThrow(_stmt, "display")
        // Holds one list per distinct conversationId. Every field of the same conversation later
        // receives this same list object.
        val _collectionChoiceLists: ArrayMap<ByteArrayWrapper, ArrayList<DatabaseChoiceListValue>> = ArrayMap()
        // The first pass only collects keys; no entity is built yet.
        while (_stmt.step()) {
          val _tmpKey: ByteArrayWrapper
          _tmpKey = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfConversationId))
          if (!_collectionChoiceLists.containsKey(_tmpKey)) {
            _collectionChoiceLists.put(_tmpKey, ArrayList())
          }
        }
        // reset rewinds the statement so the second loop can step over the same rows again,
        // starting from the first.
        _stmt.reset()
        // The children are fetched between the passes on the same connection, so every list is
        // complete before any result is built.
        fetchChoiceListValueRelationship(_connection, _collectionChoiceLists)
        val _result: MutableList<DatabasePreChatFieldWithChoiceList> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabasePreChatField
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpOrder: Int
          // order and maxLength come back as Long and are narrowed with toInt, matching the Int
          // values that the adapters wrote with bindLong.
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpType: PreChatFieldType
          _tmpType = __preChatFieldTypeFromString(_stmt.getText(_columnIndexOfType))
          val _tmpRequired: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfRequired).toInt()
          _tmpRequired = _tmp != 0
          val _tmpMaxLength: Int
          _tmpMaxLength = _stmt.getLong(_columnIndexOfMaxLength).toInt()
          val _tmpUserInput: String
          _tmpUserInput = _stmt.getText(_columnIndexOfUserInput)
          val _tmpErrorType: PreChatErrorType
          _tmpErrorType = __preChatErrorTypeFromString(_stmt.getText(_columnIndexOfErrorType))
          val _tmpIsHidden: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsHidden).toInt()
          _tmpIsHidden = _tmp_1 != 0
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          val _tmpChoiceListId: String?
          if (_stmt.isNull(_columnIndexOfChoiceListId)) {
            _tmpChoiceListId = null
          } else {
            _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
          }
          val _tmpDisplay: String
          _tmpDisplay = _stmt.getText(_columnIndexOfDisplay)
          val _tmpLabels: PreChatLabels
          // Labels are rebuilt from the display column alone, which mirrors what the adapters
          // store.
          _tmpLabels = PreChatLabels(_tmpDisplay)
          _item =
              DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId)
          val _tmpChoiceListsCollection: ArrayList<DatabaseChoiceListValue>
          val _tmpKey_1: ByteArrayWrapper
          _tmpKey_1 = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfConversationId))
          // getValue cannot miss here, because the first pass put a list for every conversationId
          // this statement returns. For example, fields f1 and f2 in conversation A and f3 in B
          // give the map {A, B}, and f1 and f2 both receive A's list.
          _tmpChoiceListsCollection = _collectionChoiceLists.getValue(_tmpKey_1)
          _result.add(DatabasePreChatFieldWithChoiceList(_item,_tmpChoiceListsCollection))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write in a transaction and returns whatever id insertAndReturnId reports for this
   * single row.
   */
  public override suspend fun insert(obj: DatabasePreChatField): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabasePreChatField.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has this name and conversationId.
   */
  public override suspend fun delete(obj: DatabasePreChatField): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __deleteAdapterOfDatabasePreChatField.handle(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows updated, which is 0 when no row matches the entity's name and
   * conversationId.
   */
  public override suspend fun update(obj: DatabasePreChatField): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __updateAdapterOfDatabasePreChatField.handle(_connection, obj)
    _result
  }

  /**
   * The read is read-only and runs without a transaction. The id is bound in the same blob form
   * the adapters write, so the byte comparison in the WHERE clause can match.
   */
  public override suspend fun read(conversationId: UUID, name: String): DatabasePreChatField = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabasePreChatField WHERE conversationId = ? AND name = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      _argIndex = 2
      _stmt.bindText(_argIndex, name)
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
      val _columnIndexOfMaxLength: Int = getColumnIndexOrThrow(_stmt, "maxLength")
      val _columnIndexOfUserInput: Int = getColumnIndexOrThrow(_stmt, "userInput")
      val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
      val _columnIndexOfIsHidden: Int = getColumnIndexOrThrow(_stmt, "isHidden")
      val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
      val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
      val _columnIndexOfDisplay: Int = getColumnIndexOrThrow(_stmt, "display")
      val _result: DatabasePreChatField
      // Only the first row is read. When nothing matches, error throws IllegalStateException, so a
      // caller that may find no field must handle it or use the list read instead.
      if (_stmt.step()) {
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpOrder: Int
        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmpType: PreChatFieldType
        _tmpType = __preChatFieldTypeFromString(_stmt.getText(_columnIndexOfType))
        val _tmpRequired: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfRequired).toInt()
        _tmpRequired = _tmp != 0
        val _tmpMaxLength: Int
        _tmpMaxLength = _stmt.getLong(_columnIndexOfMaxLength).toInt()
        val _tmpUserInput: String
        _tmpUserInput = _stmt.getText(_columnIndexOfUserInput)
        val _tmpErrorType: PreChatErrorType
        _tmpErrorType = __preChatErrorTypeFromString(_stmt.getText(_columnIndexOfErrorType))
        val _tmpIsHidden: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsHidden).toInt()
        _tmpIsHidden = _tmp_1 != 0
        val _tmpConversationId: UUID
        _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
        val _tmpChoiceListId: String?
        if (_stmt.isNull(_columnIndexOfChoiceListId)) {
          _tmpChoiceListId = null
        } else {
          _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
        }
        val _tmpDisplay: String
        _tmpDisplay = _stmt.getText(_columnIndexOfDisplay)
        val _tmpLabels: PreChatLabels
        _tmpLabels = PreChatLabels(_tmpDisplay)
        _result =
            DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField>.")
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns all fields of one conversation, or an empty list when there are none. The query has no
   * ORDER BY, so the order column does not decide the list order.
   */
  public override suspend fun read(conversationId: UUID): List<DatabasePreChatField> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabasePreChatField WHERE conversationId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
      val _columnIndexOfMaxLength: Int = getColumnIndexOrThrow(_stmt, "maxLength")
      val _columnIndexOfUserInput: Int = getColumnIndexOrThrow(_stmt, "userInput")
      val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
      val _columnIndexOfIsHidden: Int = getColumnIndexOrThrow(_stmt, "isHidden")
      val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
      val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
      val _columnIndexOfDisplay: Int = getColumnIndexOrThrow(_stmt, "display")
      val _result: MutableList<DatabasePreChatField> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabasePreChatField
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpOrder: Int
        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmpType: PreChatFieldType
        _tmpType = __preChatFieldTypeFromString(_stmt.getText(_columnIndexOfType))
        val _tmpRequired: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfRequired).toInt()
        _tmpRequired = _tmp != 0
        val _tmpMaxLength: Int
        _tmpMaxLength = _stmt.getLong(_columnIndexOfMaxLength).toInt()
        val _tmpUserInput: String
        _tmpUserInput = _stmt.getText(_columnIndexOfUserInput)
        val _tmpErrorType: PreChatErrorType
        _tmpErrorType = __preChatErrorTypeFromString(_stmt.getText(_columnIndexOfErrorType))
        val _tmpIsHidden: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsHidden).toInt()
        _tmpIsHidden = _tmp_1 != 0
        val _tmpConversationId: UUID
        _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
        val _tmpChoiceListId: String?
        if (_stmt.isNull(_columnIndexOfChoiceListId)) {
          _tmpChoiceListId = null
        } else {
          _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
        }
        val _tmpDisplay: String
        _tmpDisplay = _stmt.getText(_columnIndexOfDisplay)
        val _tmpLabels: PreChatLabels
        _tmpLabels = PreChatLabels(_tmpDisplay)
        _item =
            DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Inserts the entities in list order within one transaction and returns one id per entity, at
   * the same index as that entity.
   */
  public override suspend fun insert(obj: List<DatabasePreChatField>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabasePreChatField.insertAndReturnIdsList(_connection, obj)
    _result
  }

  /**
   * Removes every field of one conversation in a single statement.
   */
  public override suspend fun delete(conversationId: UUID): Int = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM DatabasePreChatField WHERE conversationId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      // step executes the delete. getTotalChangedRows then reads how many rows that statement
      // removed on this connection, for example 3 for a conversation with three fields and 0 for
      // an unknown id.
      _stmt.step()
      val _result: Int = getTotalChangedRows(_connection)
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because every conversion of enums, booleans and UUIDs is done in the code
     * above rather than through converter classes.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
