/*
 * Converts EntryPayload.TypingIndicatorPayload to and from a JSON object with keys id,
 * startedTimestamp and entryType using Moshi. The three field adapters are fetched once at
 * construction and reused. fromJson collects the keys into nullable locals, requires id and
 * startedTimestamp, builds the payload and then sets entryType. toJson writes the same three keys
 * back in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_TypingIndicatorPayloadJsonAdapter(moshi: Moshi) :
  JsonAdapter<EntryPayload.TypingIndicatorPayload>() {
  /**
   * The order of the keys sets the index selectName returns: 0 for id, 1 for startedTimestamp, 2
   * for entryType, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "startedTimestamp",
      "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "startedTimestamp")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  override fun toString(): String {
    // Capacity 57 is the exact result length: 21 characters of prefix, 35 of type name and one
    // closing parenthesis.
    val stringBuilder = StringBuilder(57)
    stringBuilder.append("GeneratedJsonAdapter(")
    stringBuilder.append("EntryPayload.TypingIndicatorPayload")
    stringBuilder.append(')')
    return stringBuilder.toString()
  }

  override fun fromJson(reader: JsonReader): EntryPayload.TypingIndicatorPayload {
    reader.beginObject()
    var id: String? = null
    var startedTimestamp: Long? = null
    var entryType: ConversationEntryType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here, while an absent key is caught only after the loop,
          // so {"id":null} and {} give different errors.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          startedTimestamp = longAdapter.fromJson(reader)
          if (startedTimestamp == null) {
            throw Util.unexpectedNull("startedTimestamp", "startedTimestamp", reader)
          }
        }
        2 -> {
          entryType = conversationEntryTypeAdapter.fromJson(reader)
          if (entryType == null) {
            throw Util.unexpectedNull("entryType", "entryType", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EntryPayload.TypingIndicatorPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        startedTimestamp = startedTimestamp ?:
            throw Util.missingProperty("startedTimestamp", "startedTimestamp", reader)
    ).apply {
      // entryType is not a constructor argument, so it is set afterwards. When the key was absent,
      // the value the new object already holds is kept. For example,
      // {"id":"a","startedTimestamp":5} leaves it as constructed.
      this.entryType = entryType ?: this.entryType
    }
  }

  override fun toJson(writer: JsonWriter, value: EntryPayload.TypingIndicatorPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("startedTimestamp")
    longAdapter.toJson(writer, value.startedTimestamp)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value.entryType)
    writer.endObject()
  }
}
