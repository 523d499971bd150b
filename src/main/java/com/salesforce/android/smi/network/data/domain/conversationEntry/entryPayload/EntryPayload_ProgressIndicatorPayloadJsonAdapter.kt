/*
 * Converts EntryPayload.ProgressIndicatorPayload to and from a JSON object with the keys "id" and
 * "progressIndicator" using Moshi. fromJson reads each known key into a local and skips unknown
 * keys. It builds the payload only after the object closes, so the keys may come in any order.
 * toJson writes both keys in a fixed order through the same delegate adapters, which are taken
 * from the Moshi instance when the adapter is constructed.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.progressIndicators.ProgressIndicator
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EntryPayload_ProgressIndicatorPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryPayload.ProgressIndicatorPayload>() {
  /**
   * The index of each name in this list is what selectName returns, so the when branches in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "progressIndicator")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val progressIndicatorAdapter: JsonAdapter<ProgressIndicator> =
      moshi.adapter(ProgressIndicator::class.java, emptySet(), "progressIndicator")

  /**
   * The capacity 59 is the exact length of the result: 21 characters for the prefix, 37 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("EntryPayload.ProgressIndicatorPayload").append(')') }

  override fun fromJson(reader: JsonReader): EntryPayload.ProgressIndicatorPayload {
    var id: String? = null
    var progressIndicator: ProgressIndicator? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with the key's name. An absent key is caught only
        // after the loop, when the payload is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> progressIndicator = progressIndicatorAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("progressIndicator", "progressIndicator", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EntryPayload.ProgressIndicatorPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        progressIndicator = progressIndicator ?:
            throw Util.missingProperty("progressIndicator", "progressIndicator", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EntryPayload.ProgressIndicatorPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("progressIndicator")
    progressIndicatorAdapter.toJson(writer, value.progressIndicator)
    writer.endObject()
  }
}
