/*
 * Reads and writes a participant-changed payload, which carries an `id`, a list of
 * `ParticipantChangedEntry` items and an `entryType`. `fromJson` fills nullable locals as keys
 * arrive, throws on explicit nulls and skips unknown keys. It then demands `id` and `entries` and
 * applies `entryType` only when one was read. The list is handled by a parameterized List adapter,
 * which delegates each element to the adapter that `Moshi` supplies for `ParticipantChangedEntry`.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * NOTE: This class was auto-generated.
 */
class EntryPayload_ParticipantChangedPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.ParticipantChangedPayload>() {
    /**
     * Index 0 is id, 1 is entries and 2 is entryType, matching the `when` branches in `fromJson`.
     */
    private val options = JsonReader.Options.of("id", "entries", "entryType")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * `Types.newParameterizedType` builds the `List<ParticipantChangedEntry>` type, so `Moshi` can
     * supply a list adapter.
     */
    private val listOfParticipantChangedEntryAdapter = moshi.adapter<List<ParticipantChangedEntry>>(Types.newParameterizedType(List::class.java, ParticipantChangedEntry::class.java), emptySet(), "entries")
    private val conversationEntryTypeAdapter = moshi.adapter<ConversationEntryType>(ConversationEntryType::class.java, emptySet(), "entryType")

    /**
     * 60 is 21 for "GeneratedJsonAdapter(", 38 for "EntryPayload.ParticipantChangedPayload" and 1
     * for ')'.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("EntryPayload.ParticipantChangedPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): EntryPayload.ParticipantChangedPayload {
        var id: String? = null
        // An empty JSON array yields an empty list, which counts as present; only an absent key
        // leaves this null.
        var entries: List<ParticipantChangedEntry>? = null
        var entryType: ConversationEntryType? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                  id = stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                  // A JSON null for "entries" throws, instead of being treated as an empty list.
                  entries = listOfParticipantChangedEntryAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("entries", "entries", reader)
                }
                2 -> {
                  entryType = conversationEntryTypeAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("entryType", "entryType", reader)
                }
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // The whole value under an unknown key is discarded, however deeply nested it
                  // is.
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"x"} fails here because `entries` never appeared.
        return EntryPayload.ParticipantChangedPayload(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
        ).apply {
            // The constructor's `entryType` survives unless the JSON supplied one.
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(writer: JsonWriter, value: EntryPayload.ParticipantChangedPayload?) {
        if (value == null) {
            // Nullable writes must go through `nullSafe()`; a bare null throws here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("entries")
        // The list adapter writes a JSON array, with one element per `ParticipantChangedEntry`.
        listOfParticipantChangedEntryAdapter.toJson(writer, value.entries)

        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value.entryType)

        writer.endObject()
    }
}
