/*
 * Stores conversations for one organization and developer name in a Room database, turning domain
 * conversations into database rows and back through mapper functions. Reads go through the
 * conversation DAO, either as one-time suspend calls or as Flows and Paging flows that emit again
 * when the data changes. Writes run inside Room transactions, so a conversation row, its
 * deployment row, its participants and their cross references are written together or not at all.
 * Watermark and activity updates take an optional block that runs inside the same transaction,
 * after the update. For remote paging, a mediator saves fetched conversations through save, and
 * the paging source then reads them back from the database.
 */
package com.salesforce.android.smi.database.storage

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.room.withTransaction
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.ConversationStore
import com.salesforce.android.smi.database.mapper.mapToConversation
import com.salesforce.android.smi.database.mapper.mapToConversationList
import com.salesforce.android.smi.database.mapper.mapToDatabaseChoiceListValueList
import com.salesforce.android.smi.database.mapper.mapToDatabaseConversation
import com.salesforce.android.smi.database.mapper.mapToDatabaseParticipantList
import com.salesforce.android.smi.database.mapper.mapToDatabasePreChatFieldList
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.model.DatabaseDeployment
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * This is a Database object to store conversations
 */
@OptIn(ExperimentalPagingApi::class)
internal class InternalConversationStore private constructor(
    private val context: Context,
    private val organizationId: String,
    private val developerName: String
) : ConversationStore {

    /**
     * The getter calls CoreDatabase.getInstance(context) on every access, so this class holds no
     * database reference of its own.
     */
    val coreDatabase: CoreDatabase
        get() = CoreDatabase.getInstance(context)

    override suspend fun read(id: UUID): Conversation? {
        // Returns null when no row exists for the id.
        return coreDatabase.conversationDao().read(id)?.mapToConversation()
    }

    override suspend fun readInboundHighWatermark(id: UUID): Long? {
        // The inbound watermark is the transcribed timestamp of the entry that the stored row
        // points to as its inbound high watermark. It is null when the conversation, that entry or
        // its timestamp is missing.
        return coreDatabase.conversationDao().read(id)
            ?.inboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp
    }

    override fun readInboundWatermarkAsFlow(id: UUID): Flow<Long?> {
        // Observes a one-row list filtered to this id, with Long.MAX_VALUE as the older-than
        // argument. The map emits null whenever that list is empty.
        return coreDatabase.conversationDao().readListAsFlow(
            1,
            id,
            Long.MAX_VALUE
        ).map { conversations ->
            conversations.firstOrNull()
                ?.inboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp
        }
    }

    override suspend fun readList(
        limit: Int,
        conversationId: UUID?,
        olderThanTimestamp: Long?,
        sortedByActivityDescending: Boolean
    ): List<Conversation> {
        // A null olderThanTimestamp is turned into Long.MAX_VALUE through toNotNullMax before the
        // DAO sees it, so the DAO always receives a number.
        return coreDatabase.conversationDao().readList(
            limit,
            conversationId,
            olderThanTimestamp.toNotNullMax,
            sortedByActivityDescending
        ).mapToConversationList()
    }

    override fun readListAsFlow(
        limit: Int,
        conversationId: UUID?,
        olderThanTimestamp: Long?,
        sortedByActivityDescending: Boolean
    ): Flow<List<Conversation>> {
        // distinctUntilChanged drops an emitted row list that equals the previous one before
        // mapping, so collectors are not handed a repeated list.
        return coreDatabase.conversationDao().readListAsFlow(
            limit,
            conversationId,
            olderThanTimestamp.toNotNullMax,
            sortedByActivityDescending
        ).distinctUntilChanged().map {
            it.mapToConversationList()
        }
    }

    override fun readLocalPagedList(
        pageSize: Int,
        sortedByActivityDescending: Boolean
    ): Flow<Result<PagingData<Conversation>>> {
        // With pageSize 20, this prefetches 40 items ahead and loads 60 items at first, and it
        // shows placeholders for rows not yet loaded. Paging calls the factory again for each new
        // source generation.
        val pager = Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize * 2,
                enablePlaceholders = true,
                initialLoadSize = pageSize * 3
            ),
            pagingSourceFactory = {
                coreDatabase.conversationDao().readPagedList(sortedByActivityDescending = sortedByActivityDescending)
            }
        )

        // Every PagingData is wrapped in Result.Success, so this flow never builds a failure
        // result itself.
        return pager.flow.map {
            Result.Success(it.map { item -> item.mapToConversation() })
        }
    }

    override suspend fun readOutboundHighWatermark(id: UUID): Long? {
        // Mirrors readInboundHighWatermark, but follows the outbound watermark entry instead.
        return coreDatabase.conversationDao().read(id)?.outboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp
    }

    override fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long?> {
        // Same one-row observation as readInboundWatermarkAsFlow, but it reads the outbound
        // watermark entry's timestamp.
        return coreDatabase.conversationDao().readListAsFlow(
            1,
            id,
            Long.MAX_VALUE
        ).map { conversations ->
            conversations.firstOrNull()
                ?.outboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp
        }
    }

    override fun readRemotePagedList(
        pageSize: Int,
        getConversations: ConversationFetcher
    ): Flow<Result<PagingData<Conversation>>> {
        // The mediator gets the fetcher and a callback that saves each fetched conversation one at
        // a time. Each of those save calls opens its own transaction.
        val remoteMediator = ConversationRemoteMediator(getConversations) { conversations ->
            conversations.forEach { save(it) }
        }

        // Same sizing as readLocalPagedList, but the paging source is built with the DAO's default
        // ordering, not a caller-chosen sort.
        val pager = Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize * 2,
                enablePlaceholders = true,
                initialLoadSize = pageSize * 3
            ),
            remoteMediator = remoteMediator,
            pagingSourceFactory = {
                coreDatabase.conversationDao().readPagedList()
            }
        )

        return pager.flow.map {
            Result.Success(it.map { item -> item.mapToConversation() })
        }
    }

    override suspend fun delete(id: UUID): Int {
        return coreDatabase.conversationDao().delete(id)
    }

    override suspend fun updateInboundWatermark(id: UUID, entryId: String, transactionBlock: (suspend () -> Unit)?): Int {
        // The watermark update and the optional block share one transaction, so if the block
        // throws, Room rolls back the update. The result is the value from updatePartial, not from
        // the block.
        return coreDatabase.withTransaction {
            coreDatabase.conversationDao().updatePartial(
                ConversationInboundHighWatermarkUpdate(id, entryId)
            ).also {
                transactionBlock?.invoke()
            }
        }
    }

    override suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)?
    ): Int {
        // Same transaction pairing as updateInboundWatermark, using the outbound partial update.
        return coreDatabase.withTransaction {
            coreDatabase.conversationDao().updatePartial(
                ConversationOutboundHighWatermarkUpdate(id, entryId)
            ).also {
                transactionBlock?.invoke()
            }
        }
    }

    fun getOrganizationId(): String = organizationId

    fun getDeveloperName(): String = developerName

    override suspend fun save(result: Conversation): UUID {
        return coreDatabase.withTransaction {
            // A Conversation that is not a CoreConversation makes this cast throw, which aborts
            // the transaction before anything is written.
            val conversation = result as CoreConversation
            // The existing row is read before any write, so the merge below combines the incoming
            // data with the stored state.
            val dbConversation = coreDatabase.conversationDao().read(result.identifier)?.conversation
            // The deployment row takes its developerName from the conversation, but its
            // organizationId from this store.
            coreDatabase.deploymentDao().insert(
                DatabaseDeployment(
                    developerName = conversation.developerName,
                    organizationId = organizationId
                )
            )
            coreDatabase.conversationDao().save(
                conversation
                    .mapToDatabaseConversation()
                    .let {
                        // When a row already exists, the new mapped row is merged with it.
                        // Otherwise the mapped row is saved as it is.
                        dbConversation?.let { dbConversation -> it.merge(dbConversation) } ?: it
                    }
            )

            val databaseParticipants = conversation.participants.mapToDatabaseParticipantList()
            // Participants are saved before the cross references, so every link refers to a
            // participant row written in this same transaction.
            coreDatabase.participantDao().save(databaseParticipants)
            coreDatabase.conversationParticipantCrossRefDao().save(
                databaseParticipants.map {
                    // Each cross reference pairs the conversation identifier with one participant
                    // subject.
                    DatabaseConversationParticipantCrossRef(
                        conversationId = conversation.identifier,
                        subject = it.subject
                    )
                }
            )
            // The transaction returns the conversation's identifier.
            conversation.identifier
        }
    }

    override suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        transactionBlock: (suspend () -> Unit)?
    ): Int {
        // An entry without a transcribed timestamp returns 0 before any database work. For
        // example, a MessagePayload entry with timestamp 1000 updates the conversation's last
        // activity to 1000 inside a transaction. A payload of any other type returns 0.
        val activityTimestamp = conversationEntry.transcriptedTimestamp ?: return 0
        // Only messages and participant changes count as conversation activity
        return when (conversationEntry.payload) {
            is EntryPayload.MessagePayload,
            is EntryPayload.ParticipantChangedPayload -> coreDatabase.withTransaction {
                coreDatabase.conversationDao().updateLastActivityTimestamp(
                    id,
                    activityTimestamp
                ).also {
                    transactionBlock?.invoke()
                }
            }
            else -> 0
        }
    }

    override suspend fun save(
        id: UUID,
        participants: List<CoreParticipant>,
        preChatFields: List<PreChatField>?,
        termsAndConditions: TermsAndConditions?
    ): Conversation {
        // Conversations inserted with either PreChatFields or TermsAndConditions get the current time as timestamp.
        val localUpdateTimestamp = preChatFields?.let { Date().time } ?: termsAndConditions?.let { Date().time }
        // The conversation is built with this store's developerName. Its timestamp is the current
        // time when pre-chat fields or terms are given, and null otherwise.
        val conversation = CoreConversation(
            identifier = id,
            developerName = developerName,
            participants = participants,
            preChatFields = preChatFields,
            timestamp = localUpdateTimestamp,
            termsAndConditions = termsAndConditions
        )
        // The conversation is saved first, so its row exists before the pre-chat rows that refer
        // to its id are written.
        save(conversation)
        // Runs only when preChatFields is non-null. An empty list still clears the pre-chat fields
        // stored earlier.
        conversation.preChatFields?.let {
            updatePreChatFields(conversation.identifier, it)
        }
        return conversation
    }

    private suspend fun updatePreChatFields(
        conversationId: UUID,
        preChatFields: List<PreChatField>
    ) {
        // Replaces the whole pre-chat set in one transaction, so readers never see old and new
        // fields mixed.
        coreDatabase.withTransaction {
            // Deleting before saving removes fields that are absent from the new list.
            coreDatabase.preChatFieldDao().delete(conversationId)
            val dbPreChatFields = preChatFields.mapToDatabasePreChatFieldList(conversationId)
            coreDatabase.preChatFieldDao().save(dbPreChatFields)

            // Only ChoiceListField entries carry choice lists. Each one gets a cross reference
            // linking its field name and choice list id to the conversation.
            preChatFields.filterIsInstance<ChoiceListField>().forEach { choiceListField ->
                val choiceList = choiceListField.choiceList
                coreDatabase.choiceListCrossRefDao().save(
                    DatabaseChoiceListCrossRef(
                        choiceListField.name,
                        choiceList.choiceListId,
                        conversationId
                    )
                )
                // The choice values are stored keyed by both the choice list id and the
                // conversation id.
                coreDatabase.choiceListDao().save(
                    choiceList.choiceListValues.mapToDatabaseChoiceListValueList(
                        choiceList.choiceListId,
                        conversationId
                    )
                )
            }
        }
    }

    /**
     * Maps null to Long.MAX_VALUE. A non-null value passes through unchanged.
     */
    private val Long?.toNotNullMax: Long
        get() = this.toNotNull(Long.MAX_VALUE)

    private fun Long?.toNotNull(@Suppress("SameParameterValue") placeholder: Long): Long {
        return this ?: placeholder
    }

    companion object {
        fun create(
            context: Context,
            organizationId: String,
            developerName: String
        ): InternalConversationStore {
            // Each call builds a new store bound to the given context, organization and developer
            // name.
            return InternalConversationStore(context, organizationId, developerName)
        }
    }
}
