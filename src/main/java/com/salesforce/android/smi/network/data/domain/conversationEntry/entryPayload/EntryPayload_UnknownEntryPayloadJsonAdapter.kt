/*
 * Converts EntryPayload.UnknownEntryPayload to and from a JSON object whose only recognised key is
 * id. fromJson discards every other key and requires id to be present and non-null; toJson writes
 * only the id.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_UnknownEntryPayloadJsonAdapter(moshi: Moshi) :
  JsonAdapter<EntryPayload.UnknownEntryPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String {
    // 54 is 21 prefix characters, 32 for the type name and one closing parenthesis.
    val stringBuilder = StringBuilder(54)
    stringBuilder.append("GeneratedJsonAdapter(")
    stringBuilder.append("EntryPayload.UnknownEntryPayload")
    stringBuilder.append(')')
    return stringBuilder.toString()
  }

  override fun fromJson(reader: JsonReader): EntryPayload.UnknownEntryPayload {
    reader.beginObject()
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        -1 -> {
          // Every field except id is dropped here, so any other content of the object is lost when
          // it is read and written back.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} fails here with missingProperty, whereas {"id":null} has already failed with
    // unexpectedNull in the loop.
    return EntryPayload.UnknownEntryPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EntryPayload.UnknownEntryPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
