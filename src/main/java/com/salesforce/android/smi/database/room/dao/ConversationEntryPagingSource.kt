/*
 * Loads one page of conversation entries, with all of their related rows, for Room's limit/offset
 * paging. convertRows runs the page query twice on one statement. The first pass gathers the
 * entryId and identifier keys of each row into maps. The DAO's fetch helpers then fill those maps
 * in bulk. The second pass builds each entry from its columns and takes its relations out of the
 * maps. The maps are shared between the passes, so every fetch has to finish before the second
 * pass starts, and the statement is closed however the load ends.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery

import com.salesforce.android.smi.database.room.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseNetworkError
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType

import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.convertByteToUUID

import androidx.sqlite.SQLiteStatement

import java.util.UUID

import androidx.collection.ArrayMap

/**
 * The base LimitOffsetPagingSource calls convertRows with the query already cut down to one page.
 * daoImpl is kept so that its database and its relation fetch helpers can be reused.
 */
@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalVariableName", "RemoveRedundantBackticks", "SqlNoDataSourceInspection", "UNCHECKED_CAST")
internal class ConversationEntryPagingSource(
    limitOffsetQuery: RoomRawQuery,
    private val daoImpl: ConversationEntryDao_Impl,
    db: RoomDatabase,
    tables: Array<String>,
) : androidx.room.paging.LimitOffsetPagingSource<DatabaseConversationEntryWithRelated>(limitOffsetQuery, db, *tables) {
    /**
     * Returns the page's entries in the order the query yields them. itemCount is not read here,
     * because the page bounds are already part of limitOffsetQuery.
     */
    protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<DatabaseConversationEntryWithRelated> {
        val _db: RoomDatabase = daoImpl.__db
        // Read-only, in one transaction, so both passes and the fetches see the same rows.
        return performSuspending(_db, true, true) {
                _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
            // The raw query carries its own binding function, which puts the page's arguments into
            // the freshly prepared statement; it has to run before the first step.
            limitOffsetQuery.getBindingFunction()(_stmt)
            try {
                // Columns are looked up by name once per page. getColumnIndexOrThrow fails if the
                // query does not return a column, so the page query must select every one of these
                // eleven names.
                val _columnIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
                val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
                val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
                val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
                val _columnIndexOfTranscriptedTimestamp: Int = getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
                val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
                val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
                val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
                // There is one map per relation, keyed by the parent value that relation joins on.
                // Single-valued relations start with a null placeholder and list relations start
                // with an empty list, so every key seen in the first pass has an entry before the
                // fetches run.
                val _collectionSender: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
                val _collectionDatabaseMessage: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
                val _collectionDatabaseEntries: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
                val _collectionRelated: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
                // This map and _collectionTokens are keyed by the identifier column; all the other
                // maps use entryId.
                val _collectionRelated_1: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String,
                    DatabaseMessageWithRelated?>()
                val _collectionDatabaseRoutingResult: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
                val _collectionDatabaseRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap<String,
                    DatabaseRoutingWorkResult?>()
                val _collectionTokens: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap<String,
                    MutableList<DatabaseStreamingToken>>()
                val _collectionDatabaseUnknownEntry: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
                // Collect the relation keys of all rows before the related rows are fetched in bulk.
                while (_stmt.step()) {
                    // Putting null again for a key that is already present changes nothing, so
                    // duplicate entryId values within a page collapse to one key.
                    val _key: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionSender.put(_key, null)
                    val _key_1: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionDatabaseMessage.put(_key_1, null)
                    val _key_2: String = _stmt.getText(_columnIndexOfEntryId)
                    // The containsKey check keeps any list already made for this key, so a
                    // repeated key maps to one shared list instead of being reset to an empty one.
                    if (!_collectionDatabaseEntries.containsKey(_key_2)) {
                        _collectionDatabaseEntries.put(_key_2, arrayListOf<DatabaseEntriesWithRelated>())
                    }
                    val _key_3: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionRelated.put(_key_3, null)
                    // This message relation is keyed by identifier instead of entryId.
                    val _key_4: String = _stmt.getText(_columnIndexOfIdentifier)
                    _collectionRelated_1.put(_key_4, null)
                    val _key_5: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionDatabaseRoutingResult.put(_key_5, null)
                    val _key_6: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionDatabaseRoutingWorkResult.put(_key_6, null)
                    val _key_7: String = _stmt.getText(_columnIndexOfIdentifier)
                    if (!_collectionTokens.containsKey(_key_7)) {
                        _collectionTokens.put(_key_7, arrayListOf<DatabaseStreamingToken>())
                    }
                    val _key_8: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionDatabaseUnknownEntry.put(_key_8, null)
                }
                // Rewinds the statement so the second loop steps over the same page rows again.
                // SQLite's reset keeps the earlier bindings, so no re-binding is needed.
                _stmt.reset()
                // Each helper receives one of the maps, and the second loop only reads the maps
                // back, so all of these calls must complete first. A key left unfilled stays null
                // or keeps its empty list.
                daoImpl.__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _collectionSender)
                daoImpl.__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection,
                        _collectionDatabaseMessage)
                daoImpl.__fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection,
                        _collectionDatabaseEntries)
                // The entryId-keyed and the identifier-keyed message relations both go through
                // this same helper, each with its own map.
                daoImpl.__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
                        _collectionRelated)
                daoImpl.__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionRelated_1)
                daoImpl.__fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
                        _collectionDatabaseRoutingResult)
                daoImpl.__fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
                        _collectionDatabaseRoutingWorkResult)
                daoImpl.__fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _collectionTokens)
                daoImpl.__fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection,
                        _collectionDatabaseUnknownEntry)
                // Holds one element per row, in the query's row order.
                val _result: MutableList<DatabaseConversationEntryWithRelated> = mutableListOf<DatabaseConversationEntryWithRelated>()
                while (_stmt.step()) {
                    // Nullable columns are checked with isNull before they are read, so a SQL NULL
                    // becomes a Kotlin null instead of a converted value.
                    val _tmpSenderDisplayName: String?
                    if (_stmt.isNull(_columnIndexOfSenderDisplayName)) {
                        _tmpSenderDisplayName = null
                    } else {
                        _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
                    }
                    val _tmpConversationId: UUID
                    // conversationId is stored as a blob and turned into a UUID by
                    // convertByteToUUID.
                    _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
                    val _tmpIdentifier: String = _stmt.getText(_columnIndexOfIdentifier)
                    val _tmpEntryType: ConversationEntryType
                    val `_tmp$1`: String = _stmt.getText(_columnIndexOfEntryType)
                    // entryType is stored as text and mapped to the enum by the DAO's helper.
                    _tmpEntryType = daoImpl.__ConversationEntryType_stringToEnum(`_tmp$1`)
                    val _tmpTranscriptedTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
                        _tmpTranscriptedTimestamp = null
                    } else {
                        _tmpTranscriptedTimestamp = _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
                    }
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpStatus: ConversationEntryStatus
                    val `_tmp$2`: Int
                    // status is read as a 64-bit integer, narrowed to Int and handed to
                    // ConversationEntryStatusConverter.
                    `_tmp$2` = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _tmpStatus = ConversationEntryStatusConverter.intToStatus(`_tmp$2`)
                    val _tmpEntryId: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpIsDirty: Boolean
                    val `_tmp$3`: Int
                    `_tmp$3` = _stmt.getLong(_columnIndexOfIsDirty).toInt()
                    // Any nonzero value reads as true: 0 gives false, while 1 or 2 gives true.
                    _tmpIsDirty = `_tmp$3` != 0
                    val _tmpError: DatabaseNetworkError?
                    if (_stmt.isNull(_columnIndexOfErrorMessage) &&
                            _stmt.isNull(_columnIndexOfErrorCode)) {
                        _tmpError = null
                    } else {
                        val _tmpErrorMessage: String?
                        if (_stmt.isNull(_columnIndexOfErrorMessage)) {
                            _tmpErrorMessage = null
                        } else {
                            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
                        }
                        val _tmpErrorCode: Int?
                        if (_stmt.isNull(_columnIndexOfErrorCode)) {
                            _tmpErrorCode = null
                        } else {
                            val `_tmp$4`: Int
                            `_tmp$4` = _stmt.getLong(_columnIndexOfErrorCode).toInt()
                            _tmpErrorCode = `_tmp$4`
                        }
                        _tmpError = DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode)
                    }
                    // Builds the entry itself from the column values read above, by position, so
                    // the argument order must match DatabaseConversationEntry's constructor.
                    val _tmpCedule: DatabaseConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier, _tmpEntryType,
                            _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpError, _tmpEntryId, _tmpIsDirty)
                    val _tmpSender: DatabaseParticipant
                    val _tmpKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpSender_1: DatabaseParticipant? = _collectionSender.get(_tmpKey)
                    // sender is a required relation. A row whose entryId found no participant
                    // throws IllegalStateException here, and that fails the whole page instead of
                    // skipping the entry.
                    if (_tmpSender_1 == null) {
                        error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
                    }
                    _tmpSender = _tmpSender_1
                    val _tmpDatabaseMessage: DatabaseMessageWithRelated?
                    val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
                    // Optional relations come back null when the fetch left the key unfilled.
                    _tmpDatabaseMessage = _collectionDatabaseMessage.get(_tmpKey_1)
                    val _tmpDatabaseEntries: MutableList<DatabaseEntriesWithRelated>
                    val _tmpKey_2: String = _stmt.getText(_columnIndexOfEntryId)
                    // getValue cannot miss here, because the first pass created a list for every
                    // entryId. The list is empty when nothing related was found.
                    _tmpDatabaseEntries = _collectionDatabaseEntries.getValue(_tmpKey_2)
                    val _tmpRelated: DatabaseMessageWithRelated?
                    val _tmpKey_3: String = _stmt.getText(_columnIndexOfEntryId)
                    _tmpRelated = _collectionRelated.get(_tmpKey_3)
                    val _tmpRelated_1: DatabaseMessageWithRelated?
                    val _tmpKey_4: String = _stmt.getText(_columnIndexOfIdentifier)
                    _tmpRelated_1 = _collectionRelated_1.get(_tmpKey_4)
                    val _tmpDatabaseRoutingResult: DatabaseRoutingResult?
                    val _tmpKey_5: String = _stmt.getText(_columnIndexOfEntryId)
                    _tmpDatabaseRoutingResult = _collectionDatabaseRoutingResult.get(_tmpKey_5)
                    val _tmpDatabaseRoutingWorkResult: DatabaseRoutingWorkResult?
                    val _tmpKey_6: String = _stmt.getText(_columnIndexOfEntryId)
                    _tmpDatabaseRoutingWorkResult = _collectionDatabaseRoutingWorkResult.get(_tmpKey_6)
                    val _tmpTokens: MutableList<DatabaseStreamingToken>
                    val _tmpKey_7: String = _stmt.getText(_columnIndexOfIdentifier)
                    // Tokens are grouped by identifier, so rows that share an identifier get the
                    // same list instance.
                    _tmpTokens = _collectionTokens.getValue(_tmpKey_7)
                    val _tmpDatabaseUnknownEntry: DatabaseUnknownEntry?
                    val _tmpKey_8: String = _stmt.getText(_columnIndexOfEntryId)
                    _tmpDatabaseUnknownEntry = _collectionDatabaseUnknownEntry.get(_tmpKey_8)
                    // The argument order follows DatabaseConversationEntryWithRelated's
                    // constructor: entry, sender, message, entries, the two message relations,
                    // routing result, routing work result, tokens and unknown entry.
                    _result.add(DatabaseConversationEntryWithRelated(_tmpCedule, _tmpSender, _tmpDatabaseMessage, _tmpDatabaseEntries, _tmpRelated, _tmpRelated_1, _tmpDatabaseRoutingResult,
                            _tmpDatabaseRoutingWorkResult, _tmpTokens, _tmpDatabaseUnknownEntry))
                }
                return@performSuspending _result
            } finally {
                // Closing in finally releases the statement whether the page was built normally or
                // a column lookup or the sender check threw.
                _stmt.close()
            }
        }
    }
}
