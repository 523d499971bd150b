/*
 * Reads and writes EntryPayload.TypingStartedIndicatorPayload as a JSON object with keys id,
 * timestamp and entryType through Moshi. fromJson collects the keys into nullable locals and
 * requires id and timestamp. It then builds the payload and overwrites entryType only if the JSON
 * carried one. toJson always emits all three keys in that order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_TypingStartedIndicatorPayloadJsonAdapter(moshi: Moshi) :
  JsonAdapter<EntryPayload.TypingStartedIndicatorPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  override fun toString(): String {
    // 64 equals 21 prefix characters plus the 42-character type name plus the closing parenthesis.
    val stringBuilder = StringBuilder(64)
    stringBuilder.append("GeneratedJsonAdapter(")
    stringBuilder.append("EntryPayload.TypingStartedIndicatorPayload")
    stringBuilder.append(')')
    return stringBuilder.toString()
  }

  override fun fromJson(reader: JsonReader): EntryPayload.TypingStartedIndicatorPayload {
    reader.beginObject()
    var id: String? = null
    var timestamp: Long? = null
    var entryType: ConversationEntryType? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the last
    // occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          timestamp = longAdapter.fromJson(reader)
          if (timestamp == null) {
            throw Util.unexpectedNull("timestamp", "timestamp", reader)
          }
        }
        2 -> {
          entryType = conversationEntryTypeAdapter.fromJson(reader)
          if (entryType == null) {
            throw Util.unexpectedNull("entryType", "entryType", reader)
          }
        }
        -1 -> {
          // Keys outside the options list are skipped together with their whole value, nested
          // objects included, so extra fields do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id or timestamp throws here via missingProperty, once the whole object has been
    // consumed. A key that is present but null has already failed inside the loop.
    return EntryPayload.TypingStartedIndicatorPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    ).apply {
      this.entryType = entryType ?: this.entryType
    }
  }

  override fun toJson(writer: JsonWriter, value: EntryPayload.TypingStartedIndicatorPayload?) {
    // Null input is refused; a caller that needs JSON null must use nullSafe() on this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
