/*
 * Supplies paged conversation lists with all their related data. The paging base class runs the
 * windowed query, and convertRows turns each page into DatabaseConversationWithRelated objects. It
 * reads the page in two passes over one prepared statement: the first collects keys for eight
 * relations, the DAO implementation's fetch helpers fill those maps, and the second builds each
 * conversation and looks its relations up by key. The maps are shared between the passes, so the
 * fetches must run after the first pass and before the second.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

import java.util.UUID

/**
 * @suppress
 */
internal class ConversationLimitOffsetDataSource(
    sourceQuery: RoomRawQuery,
    private val daoImpl: ConversationDao_Impl,
    db: RoomDatabase,
    vararg tables: String,
) : LimitOffsetPagingSource<DatabaseConversationWithRelated>(sourceQuery, db, *tables) {
    /**
     * Builds one page in two passes over the same statement. The flags passed in mark the work as
     * read-only and wrapped in one transaction, so both passes and the fetches see the same rows.
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
            List<DatabaseConversationWithRelated> = performSuspending(daoImpl.__db, true, true) { _connection ->
        val _cursor: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Binds the query's arguments before the first step; without this, the placeholders stay
        // unbound.
        limitOffsetQuery.getBindingFunction().invoke(_cursor)
        // The finally block closes the statement whether the page is built or an exception is
        // thrown.
        try {
          // Columns are found by name once per page; a missing column throws instead of reading a
          // wrong index.
          val _cursorIndexOfIdentifier: Int = getColumnIndexOrThrow(_cursor, "identifier")
          val _cursorIndexOfDeveloperName: Int = getColumnIndexOrThrow(_cursor, "developerName")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfInboundHighWatermarkEntryId: Int =
              getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId")
          val _cursorIndexOfOutboundHighWatermarkEntryId: Int =
              getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId")
          val _cursorIndexOfLastActivityTimestamp: Int =
              getColumnIndexOrThrow(_cursor, "lastActivityTimestamp")
          val _cursorIndexOfPreChatSubmissionTimestamp: Int =
              getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp")
          val _cursorIndexOfIsTermsAndConditionsEnabled: Int =
              getColumnIndexOrThrow(_cursor, "isTermsAndConditionsEnabled")
          val _cursorIndexOfIsTermsAndConditionsRequired: Int =
              getColumnIndexOrThrow(_cursor, "isTermsAndConditionsRequired")
          val _cursorIndexOfLabel: Int = getColumnIndexOrThrow(_cursor, "label")
          val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor, "isChecked")
          val _cursorIndexOfErrorType: Int = getColumnIndexOrThrow(_cursor, "errorType")
          // Each map's key comes from a row value: blob identifiers are wrapped in
          // ByteArrayWrapper because raw ByteArray keys compare by reference, so two reads of the
          // same identifier would never match.
          val _collectionParticipant: ArrayMap<ByteArrayWrapper, ArrayList<DatabaseParticipantWithRelated>> = ArrayMap()
          val _collectionPrechat: ArrayMap<ByteArrayWrapper, ArrayList<DatabasePreChatFieldWithChoiceList>> = ArrayMap()
          // The watermark maps are keyed by the entry id text held in the conversation row.
          val _collectionInboundHighWatermarkEntryId: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap()
          val _collectionOutboundHighWatermarkEntryId: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap()
          val _collectionTypingParticipants: ArrayMap<ByteArrayWrapper, ArrayList<DatabaseActiveParticipant>> = ArrayMap()
          // This map is keyed by lastActivityTimestamp, not by conversation, so two conversations
          // on the page with equal timestamps share one key and get the same looked-up value.
          val _collectionMostRecentEntry: LongSparseArray<DatabaseConversationEntryWithRelated?> = LongSparseArray()
          val _collectionConversationEntries: ArrayMap<ByteArrayWrapper, ArrayList<DatabaseConversationEntryWithRelated>> = ArrayMap()
          val _collectionLastAgentEntryTimestamp: ArrayMap<ByteArrayWrapper, ArrayList<DatabaseConversationEntryWithRelated>> = ArrayMap()
          // First pass: only record keys. Each one-to-many relation gets an empty list per
          // identifier, so every conversation has an entry even when nothing is fetched for it.
          while (_cursor.step()) {
            val _tmpKey: ByteArrayWrapper = ByteArrayWrapper(_cursor.getBlob(_cursorIndexOfIdentifier))
            // A repeated identifier keeps the list already there, so rows with the same key share
            // one list.
            if (!_collectionParticipant.containsKey(_tmpKey)) {
              _collectionParticipant.put(_tmpKey, ArrayList<DatabaseParticipantWithRelated>())
            }
            val _tmpKey_1: ByteArrayWrapper = ByteArrayWrapper(_cursor.getBlob(_cursorIndexOfIdentifier))
            if (!_collectionPrechat.containsKey(_tmpKey_1)) {
              _collectionPrechat.put(_tmpKey_1, ArrayList<DatabasePreChatFieldWithChoiceList>())
            }
            // A NULL watermark id adds no key, and the second pass then gives that conversation no
            // inbound entry.
            val _tmpKey_2: String?
            if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              _tmpKey_2 = null
            } else {
              _tmpKey_2 = _cursor.getText(_cursorIndexOfInboundHighWatermarkEntryId)
            }
            if (_tmpKey_2 != null) {
              // Only the key matters here; the value stays null unless the fetch for this map
              // stores an entry under it.
              _collectionInboundHighWatermarkEntryId.put(_tmpKey_2, null)
            }
            val _tmpKey_3: String?
            if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              _tmpKey_3 = null
            } else {
              _tmpKey_3 = _cursor.getText(_cursorIndexOfOutboundHighWatermarkEntryId)
            }
            if (_tmpKey_3 != null) {
              _collectionOutboundHighWatermarkEntryId.put(_tmpKey_3, null)
            }
            val _tmpKey_4: ByteArrayWrapper = ByteArrayWrapper(_cursor.getBlob(_cursorIndexOfIdentifier))
            if (!_collectionTypingParticipants.containsKey(_tmpKey_4)) {
              _collectionTypingParticipants.put(_tmpKey_4, ArrayList<DatabaseActiveParticipant>())
            }
            val _tmpKey_5: Long = _cursor.getLong(_cursorIndexOfLastActivityTimestamp)
            // put overwrites, so a timestamp seen twice leaves a single key.
            _collectionMostRecentEntry.put(_tmpKey_5, null)
            val _tmpKey_6: ByteArrayWrapper = ByteArrayWrapper(_cursor.getBlob(_cursorIndexOfIdentifier))
            if (!_collectionConversationEntries.containsKey(_tmpKey_6)) {
              _collectionConversationEntries.put(_tmpKey_6,
                  ArrayList<DatabaseConversationEntryWithRelated>())
            }
            val _tmpKey_7: ByteArrayWrapper = ByteArrayWrapper(_cursor.getBlob(_cursorIndexOfIdentifier))
            if (!_collectionLastAgentEntryTimestamp.containsKey(_tmpKey_7)) {
              _collectionLastAgentEntryTimestamp.put(_tmpKey_7,
                  ArrayList<DatabaseConversationEntryWithRelated>())
            }
          }
          // Rewinds the statement so the second pass reads the same rows again from the start.
          _cursor.reset()
          // Each fetch gets the open connection and one of the maps gathered above, and fills it
          // in place.
          daoImpl.__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection, _collectionParticipant)
          daoImpl.__fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabasePreChatFieldWithChoiceList(_connection, _collectionPrechat)
          // Inbound and outbound watermarks use the same helper on separate maps, since both name
          // a conversation entry by id.
          daoImpl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection, _collectionInboundHighWatermarkEntryId)
          daoImpl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection, _collectionOutboundHighWatermarkEntryId)
          daoImpl.__fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection, _collectionTypingParticipants)
          // The numbered helpers are separate methods: the timestamp-keyed map and the two
          // identifier-keyed lists must each go to its own.
          daoImpl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection, _collectionMostRecentEntry)
          daoImpl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection, _collectionConversationEntries)
          daoImpl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection, _collectionLastAgentEntryTimestamp)
          val _result: MutableList<DatabaseConversationWithRelated> = mutableListOf()
          // Second pass: builds one conversation per row in statement order, so the page keeps the
          // query's ordering.
          while (_cursor.step()) {
            val _item: DatabaseConversationWithRelated
            val _tmpConversation: DatabaseConversation
            val _tmpIdentifier: UUID
            // Turns the stored bytes back into a UUID, the reverse of convertUUIDToByte in the
            // write adapters.
            _tmpIdentifier = convertByteToUUID(_cursor.getBlob(_cursorIndexOfIdentifier))
            val _tmpDeveloperName: String
            _tmpDeveloperName = _cursor.getText(_cursorIndexOfDeveloperName)
            val _tmpCreatedAt: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmpInboundHighWatermarkEntryId: String?
            if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              _tmpInboundHighWatermarkEntryId = null
            } else {
              _tmpInboundHighWatermarkEntryId = _cursor.getText(_cursorIndexOfInboundHighWatermarkEntryId)
            }
            val _tmpOutboundHighWatermarkEntryId: String?
            if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              _tmpOutboundHighWatermarkEntryId = null
            } else {
              _tmpOutboundHighWatermarkEntryId = _cursor.getText(_cursorIndexOfOutboundHighWatermarkEntryId)
            }
            val _tmpLastActivityTimestamp: Long
            _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp)
            val _tmpPreChatSubmissionTimestamp: Long?
            if (_cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
              _tmpPreChatSubmissionTimestamp = null
            } else {
              _tmpPreChatSubmissionTimestamp = _cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp)
            }
            val _tmpTermsAndConditions: DatabaseTermsAndConditions?
            if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
              _tmpTermsAndConditions = null
            } else {
              val _tmpIsTermsAndConditionsEnabled: Boolean
              val _tmp: Int
              // Integers become booleans by comparing with zero: 1 gives true and 0 gives false.
              _tmp = _cursor.getLong(_cursorIndexOfIsTermsAndConditionsEnabled).toInt()
              _tmpIsTermsAndConditionsEnabled = _tmp != 0
              val _tmpIsTermsAndConditionsRequired: Boolean?
              val _tmp_1: Int?
              if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfIsTermsAndConditionsRequired).toInt()
              }
              // Unlike the enabled and checked flags, a NULL required flag stays null instead of
              // becoming false.
              _tmpIsTermsAndConditionsRequired = _tmp_1?.let { it != 0 }
              val _tmpLabel: String?
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null
              } else {
                _tmpLabel = _cursor.getText(_cursorIndexOfLabel)
              }
              val _tmpIsChecked: Boolean
              val _tmp_2: Int
              _tmp_2 = _cursor.getLong(_cursorIndexOfIsChecked).toInt()
              _tmpIsChecked = _tmp_2 != 0
              // The text is parsed by the converter whose statusToString produced it on write.
              val _tmpErrorType: PreChatErrorType =
                  PreChatErrorTypeConverter.stringToStatus(_cursor.getText(_cursorIndexOfErrorType))
              _tmpTermsAndConditions =
                  DatabaseTermsAndConditions(_tmpIsTermsAndConditionsEnabled,
                      _tmpIsTermsAndConditionsRequired, _tmpLabel, _tmpIsChecked, _tmpErrorType)
            }
            // The terms columns arrive as one embedded object, so the conversation takes eight
            // values.
            _tmpConversation =
                DatabaseConversation(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt,
                    _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId,
                    _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTermsAndConditions)
            // Relations are looked up with the same keys the first pass built. getValue throws on
            // a missing key, and each identifier read here was added in the first pass over the
            // same rows.
            val _tmpParticipantsCollection: ArrayList<DatabaseParticipantWithRelated>
            val _tmpKey_8: ByteArrayWrapper = ByteArrayWrapper(_cursor.getBlob(_cursorIndexOfIdentifier))
            _tmpParticipantsCollection = _collectionParticipant.getValue(_tmpKey_8)
            val _tmpPreChatFieldCollection: ArrayList<DatabasePreChatFieldWithChoiceList>
            val _tmpKey_9: ByteArrayWrapper = ByteArrayWrapper(_cursor.getBlob(_cursorIndexOfIdentifier))
            _tmpPreChatFieldCollection = _collectionPrechat.getValue(_tmpKey_9)
            // For the one-to-one watermark relations, a NULL id and an id with nothing fetched
            // both give null.
            val _tmpInboundHighWatermarkEntryCollection: DatabaseConversationEntryWithRelated?
            val _tmpKey_10: String?
            if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              _tmpKey_10 = null
            } else {
              _tmpKey_10 = _cursor.getText(_cursorIndexOfInboundHighWatermarkEntryId)
            }
            if (_tmpKey_10 != null) {
              _tmpInboundHighWatermarkEntryCollection = _collectionInboundHighWatermarkEntryId.get(_tmpKey_10)
            } else {
              _tmpInboundHighWatermarkEntryCollection = null
            }
            val _tmpOutboundHighWatermarkEntryCollection: DatabaseConversationEntryWithRelated?
            val _tmpKey_11: String?
            if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              _tmpKey_11 = null
            } else {
              _tmpKey_11 = _cursor.getText(_cursorIndexOfOutboundHighWatermarkEntryId)
            }
            if (_tmpKey_11 != null) {
              _tmpOutboundHighWatermarkEntryCollection = _collectionOutboundHighWatermarkEntryId.get(_tmpKey_11)
            } else {
              _tmpOutboundHighWatermarkEntryCollection = null
            }
            val _tmpTypingParticipantsCollection: ArrayList<DatabaseActiveParticipant>
            val _tmpKey_12: ByteArrayWrapper = ByteArrayWrapper(_cursor.getBlob(_cursorIndexOfIdentifier))
            _tmpTypingParticipantsCollection = _collectionTypingParticipants.getValue(_tmpKey_12)
            // Looked up by timestamp, so every row with this lastActivityTimestamp receives the
            // same entry.
            val _tmpMostRecentEntryCollection: DatabaseConversationEntryWithRelated?
            val _tmpKey_13: Long = _cursor.getLong(_cursorIndexOfLastActivityTimestamp)
            _tmpMostRecentEntryCollection = _collectionMostRecentEntry.get(_tmpKey_13)
            val _tmpConversationEntriesCollection: ArrayList<DatabaseConversationEntryWithRelated>
            val _tmpKey_14: ByteArrayWrapper = ByteArrayWrapper(_cursor.getBlob(_cursorIndexOfIdentifier))
            _tmpConversationEntriesCollection = _collectionConversationEntries.getValue(_tmpKey_14)
            val _tmpLastAgentEntryTimestampCollection: ArrayList<DatabaseConversationEntryWithRelated>
            val _tmpKey_15: ByteArrayWrapper = ByteArrayWrapper(_cursor.getBlob(_cursorIndexOfIdentifier))
            _tmpLastAgentEntryTimestampCollection = _collectionLastAgentEntryTimestamp.getValue(_tmpKey_15)
            // Nine arguments: the conversation, then the eight relations in the order their maps
            // were built.
            _item =
                DatabaseConversationWithRelated(_tmpConversation,
                    _tmpParticipantsCollection,
                    _tmpPreChatFieldCollection, _tmpInboundHighWatermarkEntryCollection,
                    _tmpOutboundHighWatermarkEntryCollection, _tmpTypingParticipantsCollection,
                    _tmpMostRecentEntryCollection, _tmpConversationEntriesCollection,
                    _tmpLastAgentEntryTimestampCollection)
            // Rows are appended in the order read, and the finished list is the page's items.
            _result.add(_item)
          }
          _result
        } finally {
          _cursor.close()
        }
    }
}
