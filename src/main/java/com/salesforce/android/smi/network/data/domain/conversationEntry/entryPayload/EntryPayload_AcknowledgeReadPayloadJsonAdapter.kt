/*
 * Maps an acknowledge-read payload to and from JSON with Moshi, in the same way as the delivery
 * variant. During reading, known keys land in nullable locals, explicit nulls throw and other keys
 * are skipped. The three identifying fields must all be present to construct the payload.
 * `entryType` is copied onto the object only when the JSON supplied it. Writing emits `id`,
 * `acknowledgedConversationEntryIdentifier`, `acknowledgementTimestamp` and `entryType` in that
 * order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * NOTE: This class was auto-generated.
 */
class EntryPayload_AcknowledgeReadPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.AcknowledgeReadPayload>() {
    /**
     * `fromJson` depends on this name order: the indices 0 to 3 returned by `selectName` pick the
     * branch that stores each value.
     */
    private val options = JsonReader.Options.of("id", "acknowledgedConversationEntryIdentifier",
            "acknowledgementTimestamp", "entryType")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * The Long is boxed so that an absent timestamp can remain null until the final presence
     * check.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "acknowledgementTimestamp")
    private val conversationEntryTypeAdapter = moshi.adapter<ConversationEntryType>(ConversationEntryType::class.java, emptySet(), "entryType")

    /**
     * 57 equals 21 for "GeneratedJsonAdapter(", plus 35 for "EntryPayload.AcknowledgeReadPayload",
     * plus 1 for ')'.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("EntryPayload.AcknowledgeReadPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): EntryPayload.AcknowledgeReadPayload {
        // Null here means "not seen yet". If a key occurs twice, the last occurrence wins.
        var id: String? = null
        var acknowledgedConversationEntryIdentifier: String? = null
        var acknowledgementTimestamp: Long? = null
        var entryType: ConversationEntryType? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // A -1 result means the name is not in `options` and falls to the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                  id = stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                  acknowledgedConversationEntryIdentifier = stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("acknowledgedConversationEntryIdentifier",
                      "acknowledgedConversationEntryIdentifier", reader)
                }
                2 -> {
                  acknowledgementTimestamp = longAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("acknowledgementTimestamp", "acknowledgementTimestamp",
                      reader)
                }
                3 -> {
                  entryType = conversationEntryTypeAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("entryType", "entryType", reader)
                }
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Both the unknown name and its full value must be consumed before `hasNext` is
                  // checked again.
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys raise `missingProperty` errors, which carry the reader's path.
        return EntryPayload.AcknowledgeReadPayload(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            acknowledgedConversationEntryIdentifier = acknowledgedConversationEntryIdentifier ?: throw Util.missingProperty("acknowledgedConversationEntryIdentifier", "acknowledgedConversationEntryIdentifier", reader),
            acknowledgementTimestamp = acknowledgementTimestamp ?: throw Util.missingProperty("acknowledgementTimestamp", "acknowledgementTimestamp", reader)
        ).apply {
            // An absent `entryType` leaves the default that the constructor set.
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(writer: JsonWriter, value: EntryPayload.AcknowledgeReadPayload?) {
        // Writing a null value is rejected here rather than emitting a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order is fixed, so equal payloads always produce the same JSON text.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("acknowledgedConversationEntryIdentifier")
        stringAdapter.toJson(writer, value.acknowledgedConversationEntryIdentifier)

        writer.name("acknowledgementTimestamp")
        longAdapter.toJson(writer, value.acknowledgementTimestamp)

        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value.entryType)

        writer.endObject()
    }
}
