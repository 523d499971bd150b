/*
 * Models what a server-sent event stream can yield: a conversation entry tagged with its event id,
 * an event whose type is kept only by name, connection-state changes and pings, and errors with an
 * optional cause.
 */
package com.salesforce.android.smi.network.internal.api.sse

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

internal sealed class ServerSentEvent {
    data class ConversationEntryEvent(
        val eventId: String,
        val conversationEntry: ConversationEntry
    ) : ServerSentEvent()

    /**
     * Keeps the raw type string so callers can handle unrecognised events without failing.
     */
    class UnknownEvent(val type: String) : ServerSentEvent()

    sealed class Connection: ServerSentEvent() {
        object Open: Connection()
        object Closed: Connection()
        object Connecting: Connection()
        object Ping: Connection()
    }

    class Error(val message: String, val cause: Throwable? = null) : ServerSentEvent()
}
