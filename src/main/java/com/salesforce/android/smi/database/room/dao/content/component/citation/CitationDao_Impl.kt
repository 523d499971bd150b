/*
 * Stores and reads citation rows, returning each citation with its cited reference and its cited
 * details, where the details also carry an inline metadata list. Writes use three adapters that
 * are built once in init, and each write runs its adapter on a connection from performSuspending.
 * Reads work in two passes. The parent query is stepped once to collect citation ids as keys in
 * LongSparseArray maps, and the fetch helpers then fill those maps from child rows matched by
 * parentId. The statement is then reset and stepped again to build results from the filled maps,
 * so every helper must finish before the second pass.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitationWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetailsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType

import kotlin.reflect.KClass

@Suppress(
    names = [
        "UNCHECKED_CAST",
        "DEPRECATION",
        "REDUNDANT_PROJECTION",
        "REMOVAL"
    ]
)
public class CitationDao_Impl(
    __db: RoomDatabase
) : CitationDao() {
    /**
     * Supplies the connection for every performSuspending call made by the reads and writes below.
     */
    private val __db: RoomDatabase

    /**
     * Shared by both insert overloads, so single and list inserts use the same SQL and binding.
     */
    private val __insertAdapterOfDatabaseCitation: EntityInsertAdapter<DatabaseCitation>

    private val __deleteAdapterOfDatabaseCitation: EntityDeleteOrUpdateAdapter<DatabaseCitation>

    private val __updateAdapterOfDatabaseCitation: EntityDeleteOrUpdateAdapter<DatabaseCitation>
    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseCitation = object : EntityInsertAdapter<DatabaseCitation>() {
            // INSERT OR IGNORE skips a row that conflicts with an existing key instead of failing
            // the call. nullif turns a bound id of 0 into NULL, so an entity still holding 0
            // leaves the key for SQLite to choose, while an id such as 12 is stored as given.
            protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `DatabaseCitation` (`parentEntryId`,`id`) VALUES" +
                            " (?,nullif(?, 0))"

            // Parameter 1 is parentEntryId and parameter 2 is the id fed into nullif, matching the
            // column list order.
            protected override fun bind(statement: SQLiteStatement, `entity`: DatabaseCitation) {
                statement.bindText(1, `entity`.parentEntryId)
                statement.bindLong(2, `entity`.id)
            }
        }
        this.__deleteAdapterOfDatabaseCitation = object :
                EntityDeleteOrUpdateAdapter<DatabaseCitation>() {
            // Rows are matched by id alone, so the entity's parentEntryId has no effect on which
            // row is removed.
            protected override fun createQuery(): String =
                    "DELETE FROM `DatabaseCitation` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, `entity`: DatabaseCitation) {
                statement.bindLong(1, `entity`.id)
            }
        }
        this.__updateAdapterOfDatabaseCitation = object :
                EntityDeleteOrUpdateAdapter<DatabaseCitation>() {
            // OR ABORT makes a constraint failure end this statement with an error instead of
            // skipping it. id is both set and matched with the same value, so only parentEntryId
            // can change and a row's id never moves.
            protected override fun createQuery(): String =
                    "UPDATE OR ABORT `DatabaseCitation` SET `parentEntryId` = ?,`id` = ? WHERE `id`" +
                            " = ?"

            protected override fun bind(statement: SQLiteStatement, `entity`: DatabaseCitation) {
                statement.bindText(1, `entity`.parentEntryId)
                statement.bindLong(2, `entity`.id)
                // The third parameter is the WHERE key and repeats the entity id, so the row is
                // found by its current id.
                statement.bindLong(3, `entity`.id)
            }
        }
    }

    /**
     * Turns stored citedDetailsType text back into the enum. Only "InlineMetadata" is accepted;
     * any other text throws, which fails the whole read that is building the row.
     */
    private fun stringToCitedDetailsType(text: String): CitedDetailsType = when (text) {
        "InlineMetadata" -> CitedDetailsType.InlineMetadata
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + text)
    }

    /**
     * Turns stored citedReferenceType text back into the enum. Only "Link" is accepted, and any
     * other text throws during the read.
     */
    private fun stringToCitedReferenceType(text: String): CitedReferenceType = when (text) {
        "Link" -> CitedReferenceType.Link
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + text)
    }

    private
    /**
     * Fills _map in place. Each key is a citation id, and afterwards its value is the details row
     * whose parentId equals that key, with its inline metadata list attached. Keys without a
     * details row keep their null value, which read and readAll pass on as a null citedDetails.
     */
    fun fetchCitedDetailsRelationship(_connection: SQLiteConnection,
            _map: LongSparseArray<DatabaseCitedDetailsWithRelated?>) {
        if (_map.isEmpty()) {
            return
        }
        // Large key sets are split into batches to stay within SQLite's bind variable limit.
        if (_map.size() > 999) {
            // False marks single-item values. The helper splits the keys into chunks, calls this
            // method once per chunk, and copies each chunk's results back into _map.
            recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
                fetchCitedDetailsRelationship(_connection, _tmpMap)
            }
            return
        }
        // One placeholder is added per key, so three keys give IN (?,?,?), and the bound count
        // always equals the map size.
        val _sql: String = buildString {
            append("SELECT `parentId`,`citedDetailsType` FROM `DatabaseCitedDetails` WHERE `parentId` IN (")
            val _inputSize: Int = _map.size()
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        val _mapIndexCount = _map.size()
        // Keys are bound in the map's index order starting at parameter 1, one to one with the
        // placeholders.
        for (i in 0 until _mapIndexCount) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // Without a parentId column no row can be matched, so the map keeps its null values;
            // finally still closes the statement on this return.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Both indexes are column 0, which is parentId in the SELECT list above.
            val _parentKeyIndex: Int = 0
            val _parentKeyIndex_1: Int = 0
            // Every details parentId gets an empty list, so the inline metadata fetch has a slot
            // to append to for each details row.
            val _mapChild: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>> = LongSparseArray()
            while (_stmt.step()) {
                val _key: Long = _stmt.getLong(_parentKeyIndex_1)
                // The check keeps the first list when one parentId appears in more than one row.
                if (!_mapChild.containsKey(_key)) {
                    _mapChild.put(key = _key, value = mutableListOf())
                }
            }
            // reset rewinds the statement and keeps its bindings, so the second loop reads the
            // same rows again after the child fetch.
            _stmt.reset()
            // This must run before the second loop, because that loop reads the lists this call
            // fills.
            fetchCitedInlineMetadataRelationship(_connection, _mapChild)
            while (_stmt.step()) {
                val _key_1: Long = _stmt.getLong(_itemKeyIndex)
                // Rows for keys that were not requested are skipped. A matching row replaces the
                // key's value, so if one citation had several details rows, the last one stepped
                // is kept.
                if (_map.containsKey(_key_1)) {
                    val _item_1: DatabaseCitedDetailsWithRelated?
                    val _tmpParentId: Long
                    _tmpParentId = _stmt.getLong(_parentKeyIndex)
                    val _tmpCitedDetailsType: CitedDetailsType
                    // Column 1 is citedDetailsType; text the enum helper does not know throws
                    // here.
                    _tmpCitedDetailsType = stringToCitedDetailsType(_stmt.getText(1))
                    val _tmpCitedDetails: DatabaseCitedDetails = DatabaseCitedDetails(_tmpParentId,
                            _tmpCitedDetailsType)
                    val _tmpCitedInlineMetadata: MutableList<DatabaseCitedInlineMetadata>
                    val _key_2: Long
                    _key_2 = _stmt.getLong(0)
                    // The first pass added every parentId, so this lookup always finds a list,
                    // which stays empty when the details row has no inline metadata.
                    _tmpCitedInlineMetadata = _mapChild.get(_key_2)
                            ?: throw IllegalStateException("Required value was null.")
                    _item_1 = DatabaseCitedDetailsWithRelated(_tmpCitedDetails,
                            _tmpCitedInlineMetadata)
                    _map.put(key = _key_1, value = _item_1)
                }
            }
        } finally {
            // The statement is closed on every exit, including the early return and a conversion
            // exception.
            _stmt.close()
        }
    }

    private
    /**
     * Appends rather than replaces. Each inline metadata row whose parentId is a key in _map is
     * added to that key's list, so a key with three matching rows ends with three items. The lists
     * must exist before the call, as the details fetch ensures.
     */
    fun fetchCitedInlineMetadataRelationship(_connection: SQLiteConnection,
            _map: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>>) {
        if (_map.isEmpty()) {
            return
        }
        // Large key sets are split into batches to stay within SQLite's bind variable limit.
        if (_map.size() > 999) {
            // True marks list values. The chunks keep the caller's own list objects, so rows
            // appended per chunk reach the original map.
            recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
                fetchCitedInlineMetadataRelationship(_connection, _tmpMap)
            }
            return
        }
        val _sql: String = buildString {
            append("SELECT `parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset` FROM `DatabaseCitedInlineMetadata` WHERE `parentId` IN (")
            val _inputSize: Int = _map.size()
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        val _mapIndexCount = _map.size()
        for (i in 0 until _mapIndexCount) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
            if (_itemKeyIndex == -1) {
                return
            }
            // The column positions follow the SELECT list: parentId 0, citedLocationOffset 1, id
            // 2, claimStartOffset 3, claimEndOffset 4.
            val _parentKeyIndex: Int = 0
            val _cursorIndexOfCitedLocationOffset: Int = 1
            val _cursorIndexOfId: Int = 2
            while (_stmt.step()) {
                val _key: Long = _stmt.getLong(_itemKeyIndex)
                val _tmpRelation: MutableList<DatabaseCitedInlineMetadata>? = _map.get(_key)
                // A row whose parentId is not a key in _map is skipped.
                if (_tmpRelation == null) {
                    continue
                }
                val _item_1: DatabaseCitedInlineMetadata
                val _tmpParentId: Long
                _tmpParentId = _stmt.getLong(_parentKeyIndex)
                val _tmpCitedLocationOffset: Int
                _tmpCitedLocationOffset = _stmt.getLong(_cursorIndexOfCitedLocationOffset).toInt()
                val _tmpId: Long
                _tmpId = _stmt.getLong(_cursorIndexOfId)
                // The claim is rebuilt from two nullable columns. When both are NULL no
                // CitationClaim is made; otherwise both offsets are read, so start 4 and end 19
                // give CitationClaim(start = 4, end = 19).
                val _tmp_2: CitationClaim?
                val _tmpClaimStartOffset: Int?
                if (_stmt.isNull(3) && _stmt.isNull(4)) {
                    _tmpClaimStartOffset = null
                } else {
                    _tmpClaimStartOffset = _stmt.getLong(3).toInt()
                }
                val _tmpClaimEndOffset: Int?
                if (_stmt.isNull(3) && _stmt.isNull(4)) {
                    _tmpClaimEndOffset = null
                } else {
                    _tmpClaimEndOffset = _stmt.getLong(4).toInt()
                }
                // Given the paired checks above, the offsets are either both null or both set, so
                // this picks between no claim and a full claim.
                _tmp_2 = if (_tmpClaimStartOffset == null || _tmpClaimEndOffset == null) {
                    null
                } else {
                    CitationClaim(start = _tmpClaimStartOffset, end = _tmpClaimEndOffset)
                }
                _item_1 = DatabaseCitedInlineMetadata(parentId = _tmpParentId, claim = _tmp_2,
                        citedLocationOffset = _tmpCitedLocationOffset, id = _tmpId)
                // The list is the one held in _map, so the caller sees the new item without any
                // put.
                _tmpRelation.add(_item_1)
            }
        } finally {
            _stmt.close()
        }
    }

    private
    /**
     * Follows the same single-item pattern as the details fetch: each key's value becomes the
     * cited reference whose parentId equals it. Keys without a row stay null, which read and
     * readAll turn into an error.
     */
    fun fetchCitedReferenceRelationship(_connection: SQLiteConnection,
            _map: LongSparseArray<DatabaseCitedReference?>) {
        if (_map.isEmpty()) {
            return
        }
        // Large key sets are split into batches to stay within SQLite's bind variable limit.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
                fetchCitedReferenceRelationship(_connection, _tmpMap)
            }
            return
        }
        val _sql: String = buildString {
            append("SELECT `parentId`,`citedReferenceType`,`url`,`recordId`,`label` FROM `DatabaseCitedReference` WHERE `parentId` IN (")
            val _inputSize: Int = _map.size()
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        val _mapIndexCount = _map.size()
        for (i in 0 until _mapIndexCount) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
            if (_itemKeyIndex == -1) {
                return
            }
            val _parentKeyIndex: Int = 0
            while (_stmt.step()) {
                val _key: Long = _stmt.getLong(_itemKeyIndex)
                if (_map.containsKey(_key)) {
                    val _item_1: DatabaseCitedReference
                    val _tmpParentId: Long
                    _tmpParentId = _stmt.getLong(_parentKeyIndex)
                    val _tmpCitedReferenceType: CitedReferenceType
                    _tmpCitedReferenceType = stringToCitedReferenceType(_stmt.getText(1))
                    val _tmpUrl: String
                    // url is read without a NULL check, while recordId and label below map SQL
                    // NULL to Kotlin null.
                    _tmpUrl = _stmt.getText(2)
                    val _tmpRecordId: String?
                    if (_stmt.isNull(3)) {
                        _tmpRecordId = null
                    } else {
                        _tmpRecordId = _stmt.getText(3)
                    }
                    val _tmpLabel: String?
                    if (_stmt.isNull(4)) {
                        _tmpLabel = null
                    } else {
                        _tmpLabel = _stmt.getText(4)
                    }
                    _item_1 = DatabaseCitedReference(parentId = _tmpParentId,
                            citedReferenceType = _tmpCitedReferenceType, url = _tmpUrl,
                            recordId = _tmpRecordId, label = _tmpLabel)
                    // Each matching row overwrites the key's value, so if several references share
                    // a parentId the last one stepped wins.
                    _map.put(key = _key, value = _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the citation with the given id and its related rows, or null when no row has that
     * id. The true, true flags ask for a read-only connection in a transaction, so the parent
     * query and the child queries read one consistent state.
     */
    public override suspend fun read(id: Long): DatabaseCitationWithRelated? {
        val _result: DatabaseCitationWithRelated? =
                performSuspending(__db, true, true) { _connection ->
            val _sql: String = "SELECT * FROM DatabaseCitation WHERE id = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                // getColumnIndexOrThrow fails the read if either column is missing from the SELECT
                // * result, unlike the optional lookup in the fetch helpers.
                val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _collectionCitedReference: LongSparseArray<DatabaseCitedReference?> =
                        LongSparseArray()
                val _collectionRelatedDetails: LongSparseArray<DatabaseCitedDetailsWithRelated?> =
                        LongSparseArray()
                // This first pass only registers the citation id with a null value in both maps;
                // no objects are built yet.
                while (_stmt.step()) {
                    val _key: Long
                    _key = _stmt.getLong(_columnIndexOfId)
                    _collectionCitedReference.put(_key, null)
                    val _key_1: Long
                    _key_1 = _stmt.getLong(_columnIndexOfId)
                    _collectionRelatedDetails.put(_key_1, null)
                }
                _stmt.reset()
                // Both child fetches must finish before the statement is stepped again, because
                // the second pass only reads the maps.
                fetchCitedReferenceRelationship(_connection, _collectionCitedReference)
                fetchCitedDetailsRelationship(_connection, _collectionRelatedDetails)
                val _result_1: DatabaseCitationWithRelated?
                if (_stmt.step()) {
                    val _tmpCitation: DatabaseCitation
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
                    val _tmpId_1: Long
                    _tmpId_1 = _stmt.getLong(_columnIndexOfId)
                    _tmpCitation = DatabaseCitation(parentEntryId = _tmpParentEntryId, id = _tmpId_1)
                    val _tmpCitedReference: DatabaseCitedReference
                    val _key_2: Long
                    _key_2 = _stmt.getLong(_columnIndexOfId)
                    // A citation with no cited reference row stops the read with an
                    // IllegalStateException from error.
                    _tmpCitedReference = _collectionCitedReference.get(_key_2)
                            ?:
                            error("Relationship item 'citedReference' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'parentId'.")
                    val _tmpRelatedDetails: DatabaseCitedDetailsWithRelated?
                    val _key_3: Long
                    _key_3 = _stmt.getLong(_columnIndexOfId)
                    // Details are optional: a missing row leaves null here, and that null is
                    // stored as citedDetails.
                    _tmpRelatedDetails = _collectionRelatedDetails.get(_key_3)
                    _result_1 = DatabaseCitationWithRelated(citation = _tmpCitation,
                            citedReference = _tmpCitedReference, citedDetails = _tmpRelatedDetails)
                } else {
                    _result_1 = null
                }
                _result_1
            } finally {
                _stmt.close()
            }
        }
        return _result
    }

    /**
     * Returns every citation for the parent entry in the order the query steps them, or an empty
     * list when none match. Each citation needs a cited reference row, or the whole call fails.
     */
    public override suspend fun readAll(parentEntryId: String): List<DatabaseCitationWithRelated> {
        val _result: List<DatabaseCitationWithRelated> =
                performSuspending(__db, true, true) { _connection ->
            val _sql: String = "SELECT * FROM DatabaseCitation WHERE parentEntryId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, parentEntryId)
                val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _collectionCitedReference: LongSparseArray<DatabaseCitedReference?> =
                        LongSparseArray()
                val _collectionRelatedDetails: LongSparseArray<DatabaseCitedDetailsWithRelated?> =
                        LongSparseArray()
                // Sparse-array keys collapse, so an id that appears more than once is still
                // fetched only once by the helpers.
                while (_stmt.step()) {
                    val _key: Long
                    _key = _stmt.getLong(_columnIndexOfId)
                    _collectionCitedReference.put(_key, null)
                    val _key_1: Long
                    _key_1 = _stmt.getLong(_columnIndexOfId)
                    _collectionRelatedDetails.put(_key_1, null)
                }
                _stmt.reset()
                fetchCitedReferenceRelationship(_connection, _collectionCitedReference)
                fetchCitedDetailsRelationship(_connection, _collectionRelatedDetails)
                val _result_1: MutableList<DatabaseCitationWithRelated> = mutableListOf()
                // The second pass builds one item per parent row from the maps that the fetch
                // helpers filled.
                while (_stmt.step()) {
                    val _item: DatabaseCitationWithRelated
                    val _tmpCitation: DatabaseCitation
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _tmpCitation = DatabaseCitation(parentEntryId = _tmpParentEntryId, id = _tmpId)
                    val _tmpCitedReference: DatabaseCitedReference
                    val _key_2: Long
                    _key_2 = _stmt.getLong(_columnIndexOfId)
                    _tmpCitedReference = _collectionCitedReference.get(_key_2)
                            ?:
                            error("Relationship item 'citedReference' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'parentId'.")
                    val _tmpRelatedDetails: DatabaseCitedDetailsWithRelated?
                    val _key_3: Long
                    _key_3 = _stmt.getLong(_columnIndexOfId)
                    _tmpRelatedDetails = _collectionRelatedDetails.get(_key_3)
                    _item = DatabaseCitationWithRelated(citation = _tmpCitation,
                            citedReference = _tmpCitedReference, citedDetails = _tmpRelatedDetails)
                    _result_1.add(_item)
                }
                _result_1
            } finally {
                _stmt.close()
            }
        }
        return _result
    }

    /**
     * Returns the number of rows deleted, which is 0 when no row has obj.id. The false flag marks
     * a write connection.
     */
    public override suspend fun delete(obj: DatabaseCitation): Int {
        val _result: Int = performSuspending(__db, false, true) { _connection ->
            val _result_1: Int =
                    __deleteAdapterOfDatabaseCitation.handle(_connection, obj).toInt()
            _result_1
        }
        return _result
    }

    /**
     * Returns the row id reported by the insert adapter. Because of OR IGNORE, a conflicting row
     * is not written and no error is raised.
     */
    public override suspend fun insert(obj: DatabaseCitation): Long {
        val _result: Long = performSuspending(__db, false, true) { _connection ->
            val _result_1: Long =
                    __insertAdapterOfDatabaseCitation.insertAndReturnId(_connection, obj)
            _result_1
        }
        return _result
    }

    /**
     * Returns the number of rows changed, which is 0 when obj.id matches no row.
     */
    public override suspend fun update(obj: DatabaseCitation): Int {
        val _result: Int = performSuspending(__db, false, true) { _connection ->
            val _result_1: Int =
                    __updateAdapterOfDatabaseCitation.handle(_connection, obj).toInt()
            _result_1
        }
        return _result
    }

    /**
     * All rows are inserted in one performSuspending block, and the returned ids follow the order
     * of obj.
     */
    public override suspend fun insert(obj: List<DatabaseCitation>): List<Long> {
        val _result: List<Long> =
                performSuspending(__db, false, true) { _connection ->
            val _result_1: List<Long> =
                    __insertAdapterOfDatabaseCitation.insertAndReturnIdsList(_connection, obj)
            _result_1
        }
        return _result
    }

    /**
     * The list is empty because enum text is mapped by this class's private helpers.
     */
    public companion object {
        public val requiredConverters: List<KClass<*>>
            get() = emptyList()
    }
}
