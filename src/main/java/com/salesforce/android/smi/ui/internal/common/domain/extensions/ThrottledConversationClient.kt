/*
 * Funnels the UI's conversation actions through rate-limiting wrappers around a single
 * ConversationClient. Each public suspend method packs its arguments into one value (Unit, a Pair
 * or a Triple) and passes it to the matching Throttle. That Throttle's lambda unpacks the value
 * and forwards it to the client. Attachments differ: their lambda launches one coroutine per URI,
 * copies each to a file on the IO dispatcher, sends it and gathers every per-file result.
 * Instances come only from the companion's SingletonHolder, because the constructor is private.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.Context
import android.net.Uri

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.common.internal.util.Throttle
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Wraps a [ConversationClient] and routes each of its calls through its own [Throttle],
 * using an interval of [THROTTLE_INTERVAL] milliseconds.
 *
 * @property conversationClient the instance of [ConversationClient] we will be calling through to.
 */
internal class ThrottledConversationClient private constructor(private val conversationClient: ConversationClient) {
    /**
     * Each action has its own Throttle instance, so no throttle state is shared between actions;
     * the type pair is the packed input and the value the client returns.
     */
    private val sendReply = Throttle
        .first<OptionItem, ConversationEntry>(
            THROTTLE_INTERVAL,
        ) { conversationClient.sendReply(it) }
    private val sendMessage = Throttle
        .first<String, ConversationEntry>(
            THROTTLE_INTERVAL,
        ) { conversationClient.sendMessage(it) }
    private val sendForm = Throttle
        .first<Message.FormMessage, ConversationEntry>(
            THROTTLE_INTERVAL,
        ) { conversationClient.sendForm(it) }
    /**
     * Unit stands in for an input because the transcript call takes no arguments.
     */
    private val retrieveTranscript = Throttle
        .first<Unit, InputStream>(
            THROTTLE_INTERVAL,
        ) { conversationClient.retrieveTranscript() }
    /**
     * The outer result is always Success: per-file failures show up only as Error elements of the
     * list, so callers must check each one; an empty URI list gives Success of an empty list.
     */
    private val sendAttachments = Throttle.first<Triple<Context, List<Uri>, String?>, List<Result<ConversationEntry>>>(
        interval = THROTTLE_INTERVAL,
        process = { (context, files, message) ->
            Result.Success(
                withContext(Dispatchers.Main) {
                    // One child coroutine per URI lets the uploads run concurrently; awaitAll
                    // returns their results in the same order as the input URIs.
                    files
                        .map { async { sendAttachment(context, it, message) } }
                        .awaitAll()
                },
            )
        },
    )
    private val retryEntry = Throttle
        .first<Pair<ConversationEntry, RemoteConfiguration?>, ConversationEntry>(
            THROTTLE_INTERVAL,
        ) {
            val (conversationEntry, remoteConfig) = it
            // With a configuration, e.g. retryEntry(entry, config), the two-argument overload is
            // used; a null configuration falls through to the one-argument overload.
            remoteConfig?.let { config -> conversationClient.retryEntry(conversationEntry, config) }
                ?: conversationClient.retryEntry(conversationEntry)
        }

    /**
     * Yields Error("File not found") when the URI is null or writeToFile gives null; the copy and
     * send run on the IO dispatcher.
     */
    private suspend fun sendAttachment(
        context: Context,
        uri: Uri?,
        message: String? = null,
    ): Result<ConversationEntry> =
        withContext(Dispatchers.IO) {
            (uri?.let { context.writeToFile(it) })?.let { file ->
                conversationClient.sendFile(file, message)
            } ?: Result.Error(Exception("File not found"))
        }

    suspend fun retrieveTranscript(): Result<InputStream> {
        return retrieveTranscript.async(Unit)
    }

    suspend fun retryEntry(
        conversationEntry: ConversationEntry,
        remoteConfiguration: RemoteConfiguration? = null,
    ): Result<ConversationEntry> {
        return retryEntry.async(conversationEntry to remoteConfiguration)
    }

    suspend fun sendAttachments(
        context: Context,
        attachmentList: List<Uri>,
        message: String?,
    ): Result<List<Result<ConversationEntry>>> {
        // The Triple order (context, URIs, message) must match the destructuring in the
        // sendAttachments lambda.
        return sendAttachments.async(Triple(context, attachmentList, message))
    }

    suspend fun sendForm(
        form: Message.FormMessage,
    ): Result<ConversationEntry> {
        return sendForm.async(form)
    }

    suspend fun sendMessage(
        message: String,
    ): Result<ConversationEntry> {
        return sendMessage.async(message)
    }

    suspend fun sendReply(
        reply: OptionItem,
    ): Result<ConversationEntry> {
        return sendReply.async(reply)
    }

    /**
     * Singleton Creator
     */
    companion object : SingletonHolder<ThrottledConversationClient, ConversationClient>(::ThrottledConversationClient) {
        /**
         * All six throttles share this interval.
         */
        const val THROTTLE_INTERVAL = 100L
    }
}
