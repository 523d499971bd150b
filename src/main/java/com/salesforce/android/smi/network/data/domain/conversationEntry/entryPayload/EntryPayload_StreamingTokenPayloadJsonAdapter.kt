/*
 * Converts EntryPayload.StreamingTokenPayload to and from JSON, using Moshi delegates for the id
 * string, StreamingToken and ConversationEntryType. fromJson reads the three keys in any order and
 * rejects an explicit null for any of them. It builds the payload from id and streamingToken, then
 * overwrites entryType only if that key was present. toJson writes the same three keys in a fixed
 * order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EntryPayload_StreamingTokenPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryPayload.StreamingTokenPayload>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "streamingToken", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val streamingTokenAdapter: JsonAdapter<StreamingToken> =
      moshi.adapter(StreamingToken::class.java, emptySet(), "streamingToken")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  @Volatile
  private var constructorRef: Constructor<EntryPayload.StreamingTokenPayload>? = null

  /**
   * 56 is 21 characters for the prefix, 34 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("EntryPayload.StreamingTokenPayload").append(')') }

  override fun fromJson(reader: JsonReader): EntryPayload.StreamingTokenPayload {
    var id: String? = null
    var streamingToken: StreamingToken? = null
    var entryType: ConversationEntryType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails immediately with the key's name; a missing key is reported only once
        // the object is closed.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> streamingToken = streamingTokenAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("streamingToken", "streamingToken", reader)
        2 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entryType", "entryType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned on the next name, and a nested
          // object or array is skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required-key checks run after endObject, so a missing key is reported only once every
    // key of the object has been read.
    val result = EntryPayload.StreamingTokenPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        streamingToken = streamingToken ?: throw
            Util.missingProperty("streamingToken", "streamingToken", reader)
    )
    // entryType is assigned after construction because it isn't a constructor parameter; without
    // the key, the value set during construction stays.
    result.entryType = entryType ?: result.entryType
    return result
  }

  override fun toJson(writer: JsonWriter, value: EntryPayload.StreamingTokenPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("streamingToken")
    streamingTokenAdapter.toJson(writer, value.streamingToken)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value.entryType)
    writer.endObject()
  }
}
