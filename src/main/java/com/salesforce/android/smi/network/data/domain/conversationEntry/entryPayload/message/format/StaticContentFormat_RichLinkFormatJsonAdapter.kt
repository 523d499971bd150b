/*
 * Converts RichLinkFormat to and from a JSON object with keys "image", "linkItem" and "text",
 * handing each value to a Moshi adapter built once in the constructor. Reading collects the fields
 * first. If "image" was present, it then calls the plain constructor. Otherwise it uses the
 * default-argument constructor, found by reflection and cached in constructorRef. "linkItem" must
 * be present and non-null, while the other keys may be absent or null.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.RichLinkImage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.RichLinkFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StaticContentFormat_RichLinkFormatJsonAdapter(moshi: Moshi) : JsonAdapter<RichLinkFormat>() {

  /**
   * The key order fixes the indices selectName returns in fromJson: 0 is image, 1 is linkItem and
   * 2 is text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "linkItem", "text")

  private val nullableRichLinkImageAdapter: JsonAdapter<RichLinkImage?> =
      moshi.adapter(RichLinkImage::class.java, emptySet(), "image")

  private val linkItemAdapter: JsonAdapter<LinkItem> = moshi.adapter(LinkItem::class.java,
      emptySet(), "linkItem")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<RichLinkFormat>? = null

  override fun toJson(writer: JsonWriter, value: RichLinkFormat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableRichLinkImageAdapter.toJson(writer, value.image)
    writer.name("linkItem")
    linkItemAdapter.toJson(writer, value.linkItem)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RichLinkFormat {
    var image: RichLinkImage? = null
    var linkItem: LinkItem? = null
    var text: String? = null
    // All bits start set, meaning each defaultable parameter is missing. Reading "image" clears
    // bit 0 even when its value is JSON null, so an explicit null replaces the default.
    var localBitmask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = nullableRichLinkImageAdapter.fromJson(reader)
          localBitmask = localBitmask and -2
        }
        // An explicit null here fails at once, while an absent key fails later through
        // missingProperty.
        1 -> linkItem = linkItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkItem",
            "linkItem", reader)
        2 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"image":null,"linkItem":{...}} gives -1 and -2 = -2, so the plain constructor
    // runs. Without "image" the mask stays -1, and the other branch lets the class default fill
    // image.
    if (localBitmask == -2) {
      return RichLinkFormat(
          image = image,
          linkItem = linkItem ?: throw Util.missingProperty("linkItem", "linkItem", reader),
          text = text
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<RichLinkFormat>? = this.constructorRef
      if (localConstructor == null) {
        val constructorProperties: Array<Class<*>> = arrayOf(RichLinkImage::class.java,
            LinkItem::class.java, String::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        localConstructor = RichLinkFormat::class.java.getDeclaredConstructor(*constructorProperties).also {
            this.constructorRef = it }
      }
      // The mask tells the default-argument constructor which parameters to replace with their
      // defaults, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          image,
          linkItem ?: throw Util.missingProperty("linkItem", "linkItem", reader),
          text,
          localBitmask,
          null)
    }
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("StaticContentFormat.RichLinkFormat").append(')')
  }
}
