/*
 * Converts an acknowledge-delivery payload to and from a JSON object through Moshi. `fromJson`
 * reads keys in any order into nullable locals, rejects explicit JSON nulls and skips unlisted
 * keys. It then requires `id`, `acknowledgedConversationEntryIdentifier` and
 * `acknowledgementTimestamp`, while `entryType` is optional and is set on the built object
 * afterwards. `toJson` writes all four fields in a fixed order, and both directions reuse the
 * delegate adapters resolved once from the `Moshi` instance.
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
class EntryPayload_AcknowledgeDeliveryPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.AcknowledgeDeliveryPayload>() {
    /**
     * The position of each name is the index that `selectName` returns: 0 id, 1
     * acknowledgedConversationEntryIdentifier, 2 acknowledgementTimestamp, 3 entryType. Reordering
     * these names without renumbering the `when` branches would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of("id", "acknowledgedConversationEntryIdentifier",
            "acknowledgementTimestamp", "entryType")
    /**
     * A single String adapter serves both `id` and `acknowledgedConversationEntryIdentifier`; the
     * trailing "id" only labels the lookup.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "acknowledgementTimestamp")
    private val conversationEntryTypeAdapter = moshi.adapter<ConversationEntryType>(ConversationEntryType::class.java, emptySet(), "entryType")

    /**
     * The capacity 61 is the exact length: 21 characters of "GeneratedJsonAdapter(", 39 of the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("EntryPayload.AcknowledgeDeliveryPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): EntryPayload.AcknowledgeDeliveryPayload {
        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared. A repeated key simply overwrites the earlier value.
        var id: String? = null
        var acknowledgedConversationEntryIdentifier: String? = null
        var acknowledgementTimestamp: Long? = null
        var entryType: ConversationEntryType? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // `selectName` gives the index of a listed name, or -1 for any other name.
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
                  // `skipValue` consumes a whole nested object or array, so unknown structured
                  // values do not throw the reader out of step.
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws through `missingProperty`; for example,
        // {"id":"a","acknowledgementTimestamp":5} fails on
        // `acknowledgedConversationEntryIdentifier`.
        return EntryPayload.AcknowledgeDeliveryPayload(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            acknowledgedConversationEntryIdentifier = acknowledgedConversationEntryIdentifier ?: throw Util.missingProperty("acknowledgedConversationEntryIdentifier", "acknowledgedConversationEntryIdentifier", reader),
            acknowledgementTimestamp = acknowledgementTimestamp ?: throw Util.missingProperty("acknowledgementTimestamp", "acknowledgementTimestamp", reader)
        ).apply {
            // Without an `entryType` key, the value the constructor assigned is kept rather than
            // being cleared.
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(writer: JsonWriter, value: EntryPayload.AcknowledgeDeliveryPayload?) {
        // A null value fails immediately; nullable writes need the `nullSafe()` wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written on every call, including `entryType` when it still holds the
        // constructor's value.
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
