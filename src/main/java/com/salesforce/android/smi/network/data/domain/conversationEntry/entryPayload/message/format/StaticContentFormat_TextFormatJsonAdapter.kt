/*
 * Converts TextFormat to and from a JSON object with keys "text" and "citationContent", using a
 * Moshi adapter per field built once in the constructor. Reading requires a non-null "text", while
 * "citationContent" may be absent or null. If "citationContent" is present, the plain constructor
 * runs. Otherwise the default-argument constructor, found by reflection and cached in
 * constructorRef, supplies its default.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.TextFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StaticContentFormat_TextFormatJsonAdapter(moshi: Moshi) : JsonAdapter<TextFormat>() {

  private val options: JsonReader.Options = JsonReader.Options.of("text", "citationContent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val nullableCitationContentAdapter: JsonAdapter<CitationContent?> =
      moshi.adapter(CitationContent::class.java, emptySet(), "citationContent")

  @Volatile
  private var constructorRef: Constructor<TextFormat>? = null

  override fun toJson(writer: JsonWriter, value: TextFormat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("citationContent")
    nullableCitationContentAdapter.toJson(writer, value.citationContent)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TextFormat {
    var text: String? = null
    var citationContent: CitationContent? = null
    // Bit 1 stands for citationContent, and reading that key clears it even when the value is
    // null, so -1 and -3 gives -3.
    var localBitmask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present-but-null "text" fails here, while an absent "text" fails after endObject
        // through missingProperty.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> {
          citationContent = nullableCitationContentAdapter.fromJson(reader)
          localBitmask = localBitmask and -3
        }
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields do not break the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"text":"hi"} keeps the mask at -1 and takes the reflective path, while
    // {"text":"hi","citationContent":null} yields -3 and calls the constructor directly.
    if (localBitmask == -3) {
      return TextFormat(
          text = text ?: throw Util.missingProperty("text", "text", reader),
          citationContent = citationContent
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<TextFormat>? = this.constructorRef
      if (localConstructor == null) {
        val constructorProperties: Array<Class<*>> = arrayOf(String::class.java,
            CitationContent::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Looked up once and stored for later reads; the Int and marker parameters carry the mask
        // and a null placeholder.
        localConstructor = TextFormat::class.java.getDeclaredConstructor(*constructorProperties).also {
            this.constructorRef = it }
      }
      // The mask still has bit 1 set here, which makes the constructor use the class default for
      // citationContent.
      return localConstructor.newInstance(
          text ?: throw Util.missingProperty("text", "text", reader),
          citationContent,
          localBitmask,
          null)
    }
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("StaticContentFormat.TextFormat").append(')')
  }
}
