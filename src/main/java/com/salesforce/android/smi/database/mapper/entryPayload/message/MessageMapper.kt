/*
 * Converts a network message payload into the flat DatabaseMessage row that Room stores.
 * mapToDatabaseMessage unpacks the payload and hands the parts to createDatabaseMessage. That
 * function picks the row's message type and format type from the concrete class of the message
 * content. Only the identifiers, the reason, the revision flag, the reply link and, for some
 * formats, the text are copied, and no other content fields are written here.
 */
package com.salesforce.android.smi.database.mapper.entryPayload.message

import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * The entryId is passed through unchanged, and run makes id, messageReason and wasRevised inside
 * the block refer to the payload's own properties.
 */
fun mapToDatabaseMessage(
    entryId: String,
    input: EntryPayload.MessagePayload
) = input.run {
    // The content and reply id come from abstractMessage, while the id, reason and revision flag
    // are read from the payload itself, so the row combines values from both levels.
    createDatabaseMessage(
        entryId = entryId,
        message = abstractMessage,
        messageId = id,
        messageReason = messageReason,
        wasRevised = wasRevised
    )
}

/**
 * Builds the row for one message. Every branch sets the same entryId, id, reason, revision flag
 * and reply id, and differs only in the type and formatType pair and in how text is filled.
 * DisplayableOptions, QuickReplies, Attachments and Text copy format.text; RichLink and WebView
 * store an empty string; Carousel, choice selections and both form kinds store null. For example,
 * a QuickRepliesFormat with text "Pick one" yields type ChoicesMessage, formatType QuickReplies
 * and text "Pick one".
 */
private fun createDatabaseMessage(
    entryId: String,
    message: Message,
    messageId: String,
    messageReason: MessageReason? = null,
    wasRevised: Boolean? = null
): DatabaseMessage {
    // Read once, before the when, so every branch stores the same reply link.
    val replyId = message.inReplyToMessageId

    // Because this when is the return value, it must be exhaustive, so a new content subtype will
    // not compile until a branch is added here. The smart cast on format is what lets the
    // text-carrying branches read format.text.
    return when (val format = message.content) {
        is ChoicesFormat.DisplayableOptionsFormat -> DatabaseMessage(
            entryId = entryId,
            type = Message.ConversationEntryMessageType.ChoicesMessage,
            formatType = ChoicesFormat.ChoicesFormatType.Buttons,
            text = format.text,
            inReplyToMessageId = replyId,
            messageReason = messageReason,
            id = messageId,
            wasRevised = wasRevised
        )
        is ChoicesFormat.QuickRepliesFormat -> DatabaseMessage(
            entryId = entryId,
            type = Message.ConversationEntryMessageType.ChoicesMessage,
            formatType = ChoicesFormat.ChoicesFormatType.QuickReplies,
            text = format.text,
            inReplyToMessageId = replyId,
            messageReason = messageReason,
            id = messageId,
            wasRevised = wasRevised
        )
        is ChoicesFormat.CarouselFormat -> DatabaseMessage(
            entryId = entryId,
            type = Message.ConversationEntryMessageType.ChoicesMessage,
            formatType = ChoicesFormat.ChoicesFormatType.Carousel,
            text = null,
            inReplyToMessageId = replyId,
            messageReason = messageReason,
            id = messageId,
            wasRevised = wasRevised
        )
        is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> DatabaseMessage(
            entryId = entryId,
            type = Message.ConversationEntryMessageType.ChoicesResponseMessage,
            formatType = ChoicesResponseFormat.ChoicesResponseFormatType.Selections,
            text = null,
            inReplyToMessageId = replyId,
            messageReason = messageReason,
            id = messageId,
            wasRevised = wasRevised
        )
        is StaticContentFormat.AttachmentsFormat -> DatabaseMessage(
            entryId = entryId,
            type = Message.ConversationEntryMessageType.StaticContentMessage,
            formatType = StaticContentFormat.StaticContentFormatType.Attachments,
            text = format.text,
            inReplyToMessageId = replyId,
            messageReason = messageReason,
            id = messageId,
            wasRevised = wasRevised
        )
        is StaticContentFormat.RichLinkFormat -> DatabaseMessage(
            entryId = entryId,
            type = Message.ConversationEntryMessageType.StaticContentMessage,
            formatType = StaticContentFormat.StaticContentFormatType.RichLink,
            text = "",
            inReplyToMessageId = replyId,
            messageReason = messageReason,
            id = messageId,
            wasRevised = wasRevised
        )
        is StaticContentFormat.TextFormat -> DatabaseMessage(
            entryId = entryId,
            type = Message.ConversationEntryMessageType.StaticContentMessage,
            formatType = StaticContentFormat.StaticContentFormatType.Text,
            text = format.text,
            inReplyToMessageId = replyId,
            messageReason = messageReason,
            id = messageId,
            wasRevised = wasRevised
        )
        is StaticContentFormat.WebViewFormat -> DatabaseMessage(
            entryId = entryId,
            type = Message.ConversationEntryMessageType.StaticContentMessage,
            formatType = StaticContentFormat.StaticContentFormatType.WebView,
            text = "",
            inReplyToMessageId = replyId,
            messageReason = messageReason,
            id = messageId,
            wasRevised = wasRevised
        )
        is FormFormat.InputsFormat -> DatabaseMessage(
            entryId = entryId,
            type = Message.ConversationEntryMessageType.FormMessage,
            formatType = FormFormat.FormFormatType.Inputs,
            text = null,
            inReplyToMessageId = replyId,
            messageReason = messageReason,
            id = messageId,
            wasRevised = wasRevised
        )
        is FormResponseFormat.InputsFormResponseFormat -> DatabaseMessage(
            entryId = entryId,
            type = Message.ConversationEntryMessageType.FormResponseMessage,
            formatType = FormResponseFormat.FormResponseFormatType.Inputs,
            text = null,
            inReplyToMessageId = replyId,
            messageReason = messageReason,
            id = messageId,
            wasRevised = wasRevised
        )
        is FormResponseFormat.ResultFormResponseFormat -> DatabaseMessage(
            entryId = entryId,
            type = Message.ConversationEntryMessageType.FormResponseMessage,
            formatType = FormResponseFormat.FormResponseFormatType.Result,
            text = null,
            inReplyToMessageId = replyId,
            messageReason = messageReason,
            id = messageId,
            wasRevised = wasRevised
        )
    }
}
