/*
 * Implements the participant-menu DAO on Room's connection API. Four adapters are built once in
 * init, each holding the SQL for one operation on the single entryId column: ignore-insert,
 * replace-insert, delete by key and update by key. Each suspending write runs one adapter inside
 * performSuspending. The blocking read runs in two passes over one statement. It first collects
 * every matching entryId into a map of empty lists, and the relationship helper fills those lists
 * from DatabaseOptionItem rows by parentId. The statement is then rewound and the menu is built
 * with its items.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getColumnIndex
import androidx.room.util.appendPlaceholders

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import androidx.collection.ArrayMap
import androidx.room.util.performSuspending
import androidx.room.util.performBlocking

@Suppress("CAST_NEVER_SUCCEEDS", "SUBTYPING_BETWEEN_CONTEXT_RECEIVERS", "UNCHECKED_CAST")
public class ClientMenuDao_Impl(
  __db: RoomDatabase,
) : ClientMenuDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseParticipantMenu: EntityInsertAdapter<DatabaseParticipantMenu>

  /**
   * Replace-on-conflict insert used by save, so saving an entryId that already exists deletes the
   * old row and writes it again, following SQLite's REPLACE rule.
   */
  private val __insertAdapterOfDatabaseParticipantMenu_1: EntityInsertAdapter<DatabaseParticipantMenu>

  private val __deleteAdapterOfDatabaseParticipantMenu: EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>

  private val __updateAdapterOfDatabaseParticipantMenu: EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseParticipantMenu = object : EntityInsertAdapter<DatabaseParticipantMenu>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipantMenu) {
        statement.G0(1, entity.entryId)
      }
    }
    this.__insertAdapterOfDatabaseParticipantMenu_1 = object : EntityInsertAdapter<DatabaseParticipantMenu>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipantMenu) {
        statement.G0(1, entity.entryId)
      }
    }
    this.__deleteAdapterOfDatabaseParticipantMenu = object : EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseParticipantMenu` WHERE `entryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipantMenu) {
        statement.G0(1, entity.entryId)
      }
    }
    // Since entryId is the only column and is bound both as the new value and as the match, the
    // update rewrites the row unchanged and only reports how many rows matched.
    this.__updateAdapterOfDatabaseParticipantMenu = object : EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseParticipantMenu` SET `entryId` = ? WHERE `entryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipantMenu) {
        statement.G0(1, entity.entryId)
        statement.G0(2, entity.entryId)
      }
    }
  }

  /**
   * The flags passed to performSuspending are isReadOnly = false and inTransaction = true, so
   * every write here runs on a writable connection inside a transaction.
   */
  public override suspend fun insert(obj: DatabaseParticipantMenu): Long = performSuspending(__db, false,
      true,
      {  _connection ->
    __insertAdapterOfDatabaseParticipantMenu.insertAndReturnId(_connection, obj)
  })

  /**
   * The whole list is written in one transaction, and the returned ids follow the order of the
   * input list.
   */
  public override suspend fun insert(obj: List<DatabaseParticipantMenu>): List<Long> =
      performSuspending(__db, false, true,
      {  _connection ->
    __insertAdapterOfDatabaseParticipantMenu.insertAndReturnIdsList(_connection, obj)
  })

  public override suspend fun save(obj: DatabaseParticipantMenu): Long = performSuspending(__db, false,
      true,
      {  _connection ->
    __insertAdapterOfDatabaseParticipantMenu_1.insertAndReturnId(_connection, obj)
  })

  public override suspend fun save(obj: List<DatabaseParticipantMenu>): List<Long> =
      performSuspending(__db, false, true,
      {  _connection ->
    __insertAdapterOfDatabaseParticipantMenu_1.insertAndReturnIdsList(_connection, obj)
  })

  /**
   * Returns the number of rows removed, which is 0 when no row has that entryId.
   */
  public override suspend fun delete(obj: DatabaseParticipantMenu): Int = performSuspending(__db, false,
      true,
      {  _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseParticipantMenu.handle(_connection, obj)
    _result
  })

  public override suspend fun update(obj: DatabaseParticipantMenu): Int = performSuspending(__db, false,
      true,
      {  _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseParticipantMenu.handle(_connection, obj)
    _result
  })

  /**
   * Read-only and inside a transaction, so the menu query and the option-item query see the same
   * database state.
   */
  public override fun read(entryId: String): DatabaseParticipantMenuWithRelated? = performBlocking(__db,
      true,
      true,
      {  _connection ->
    val _sql: String = "SELECT * FROM DatabaseParticipantMenu WHERE entryId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.G0(_argIndex, entryId)
      val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
      val _collectionMenuItems: ArrayMap<String, ArrayList<DatabaseOptionItem>> = ArrayMap<String, ArrayList<DatabaseOptionItem>>()
      // First pass: only the keys are read, so that related items can be fetched in one batch
      // before any result object is built.
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_columnIndexOfEntryId)
        if (!_collectionMenuItems.containsKey(_key)) {
          _collectionMenuItems.put(_key, ArrayList<DatabaseOptionItem>())
        }
      }
      // Rewinds the statement so the second step below reads the first row again; without this the
      // cursor would already be past the last row.
      _stmt.reset()
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection,
          _collectionMenuItems)
      val _result: DatabaseParticipantMenuWithRelated?
      if (_stmt.step()) {
        val _tmpEntryId: String
        _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
        val _tmp: DatabaseParticipantMenu = DatabaseParticipantMenu(_tmpEntryId)
        val _tmpMenuItemsCollection: ArrayList<DatabaseOptionItem>
        val _key_1: String
        _key_1 = _stmt.getText(_columnIndexOfEntryId)
        // getValue cannot miss here because the first pass put every returned entryId in the map;
        // a menu with no items gets an empty list.
        _tmpMenuItemsCollection = _collectionMenuItems.getValue(_key_1)
        _result = DatabaseParticipantMenuWithRelated(_tmp, _tmpMenuItemsCollection)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Fills each list in the map with the option items whose parentId equals that list's key; rows
   * whose parentId is not a key are skipped.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<DatabaseOptionItem>>) {
    val _mapKeys: Set<String> = _map.keys
    if (_mapKeys.isEmpty()) {
      return
    }
    // Keeps the IN clause within SQLite's classic limit of 999 bound parameters. Larger maps are
    // split by recursiveFetchArrayMap and each batch re-enters this method; for example, 2,500
    // keys are fetched in batches of at most 999.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true,
          {  _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection,
            _tmpMap)
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (")
    val _inputSize: Int = _mapKeys.size
    // Writes one comma-separated placeholder per key, so three keys give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeys) {
      _stmt.G0(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      // If no parentId column comes back, the method returns and leaves every list empty.
      if (_itemKeyIndex == (-1)) {
        return
      }
      // These fixed positions must match the column order in the SELECT above; reordering either
      // one would read the wrong columns.
      val _columnIndexOfOptionId: Int = 0
      val _columnIndexOfTitle: Int = 1
      val _columnIndexOfType: Int = 2
      val _columnIndexOfSortId: Int = 3
      val _columnIndexOfOptionValue: Int = 4
      val _columnIndexOfParentId: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: ArrayList<DatabaseOptionItem>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpType: MessageFormat.FormatType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = FormatTypeConverter.stringToType(_tmp)
          val _tmpSortId: Int
          // sortId is read as a 64-bit value and narrowed with toInt, so a stored value outside
          // the Int range wraps around.
          _tmpSortId = _stmt.getLong(_columnIndexOfSortId).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(_columnIndexOfOptionValue)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(_columnIndexOfOptionValue)
          }
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          _item_1 = DatabaseOptionItem(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId, _tmpOptionValue,
              _tmpParentId)
          // Items are appended in the order SQLite returns them; the query has no ORDER BY, so
          // this order is not by sortId.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No converter instances are required from the database; FormatTypeConverter is called
     * directly.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
