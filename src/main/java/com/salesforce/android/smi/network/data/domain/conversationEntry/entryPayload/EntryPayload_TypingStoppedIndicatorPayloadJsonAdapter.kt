/*
 * Maps EntryPayload.TypingStoppedIndicatorPayload to and from a JSON object with keys id,
 * timestamp and entryType via Moshi. Parsing gathers the keys into nullable locals and rejects
 * explicit nulls inline. It then constructs the payload from id and timestamp and applies
 * entryType afterwards. Writing emits the same three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_TypingStoppedIndicatorPayloadJsonAdapter(moshi: Moshi) :
  JsonAdapter<EntryPayload.TypingStoppedIndicatorPayload>() {
  /**
   * Index 0 is id, 1 is timestamp and 2 is entryType; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp", "entryType")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")
  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

      /**
       * 64 is exactly 21 prefix characters, 42 for the type name and one parenthesis.
       */
      override fun toString(): String =
      StringBuilder(64).append("GeneratedJsonAdapter(").append("EntryPayload.TypingStoppedIndicatorPayload").append(')').toString()

  override fun fromJson(reader: JsonReader): EntryPayload.TypingStoppedIndicatorPayload {
    reader.beginObject()
    var id: String? = null
    var timestamp: Long? = null
    var entryType: ConversationEntryType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The elvis throw rejects {"id":null} at once, so id is never null once it has been
          // assigned.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        }
        2 -> {
          entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryType", "entryType", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return EntryPayload.TypingStoppedIndicatorPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader))
        .apply {
          // If entryType was absent, the value set by the constructor stays; for example,
          // {"id":"x","timestamp":1} keeps it unchanged.
          this.entryType = entryType ?: this.entryType
        }
  }

  override fun toJson(writer: JsonWriter, value: EntryPayload.TypingStoppedIndicatorPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always holds all three keys, so fromJson can read it back without a
    // missing-property error.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value.entryType)
    writer.endObject()
  }
}
