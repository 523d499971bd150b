/*
 * Converts EntryPayload.RoutingResultPayload to and from JSON with Moshi. fromJson reads keys in
 * any order into locals, and mask0 records which of the defaultable constructor parameters
 * (recordId, failureReason, estimatedWaitTime) were present. When all three were seen it calls the
 * primary constructor directly. Otherwise it calls Kotlin's default-arguments constructor through
 * cached reflection, so the absent ones take their declared defaults. entryType and isEwtAvailable
 * are not constructor arguments, so they are set on the finished object afterwards, and toJson
 * writes all eight properties in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EntryPayload_RoutingResultPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryPayload.RoutingResultPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "recordId", "failureType",
      "routingType", "failureReason", "estimatedWaitTime", "entryType", "isEwtAvailable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One adapter serves both recordId and failureReason. Unlike stringAdapter, its result may be
   * null, so a JSON null is accepted for these keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "recordId")

  private val routingFailureTypeAdapter: JsonAdapter<RoutingFailureType> =
      moshi.adapter(RoutingFailureType::class.java, emptySet(), "failureType")

  private val routingTypeAdapter: JsonAdapter<RoutingType> =
      moshi.adapter(RoutingType::class.java, emptySet(), "routingType")

  private val nullableEstimatedWaitTimeAdapter: JsonAdapter<EstimatedWaitTime?> =
      moshi.adapter(EstimatedWaitTime::class.java, emptySet(), "estimatedWaitTime")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEwtAvailable")

  @Volatile
  private var constructorRef: Constructor<EntryPayload.RoutingResultPayload>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("EntryPayload.RoutingResultPayload").append(')') }

  override fun fromJson(reader: JsonReader): EntryPayload.RoutingResultPayload {
    var id: String? = null
    var recordId: String? = null
    var failureType: RoutingFailureType? = null
    var routingType: RoutingType? = null
    var failureReason: String? = null
    var estimatedWaitTime: EstimatedWaitTime? = null
    var entryType: ConversationEntryType? = null
    var isEwtAvailable: Boolean? = null
    // Starts with every bit set. Bit n stands for constructor parameter n: a set bit means that
    // parameter takes its default, and a cleared bit means its value came from JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          recordId = nullableStringAdapter.fromJson(reader)
          // Clears bit 1 for recordId, the second parameter. This happens even when the value read
          // is JSON null, so an explicit null replaces the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> failureType = routingFailureTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("failureType", "failureType", reader)
        3 -> routingType = routingTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("routingType", "routingType", reader)
        4 -> {
          failureReason = nullableStringAdapter.fromJson(reader)
          // Clears bit 4 for failureReason, the fifth parameter.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          estimatedWaitTime = nullableEstimatedWaitTimeAdapter.fromJson(reader)
          // Clears bit 5 for estimatedWaitTime, the sixth parameter.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entryType", "entryType", reader)
        7 -> isEwtAvailable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isEwtAvailable", "isEwtAvailable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1, 4 and 5 of -1 gives 0xffffffcd (0xffffffff minus 2, 16 and 32). So this
    // branch runs only when all three defaultable keys appeared and no default is needed.
    val result = if (mask0 == 0xffffffcd.toInt()) {
      val localId = id ?: throw Util.missingProperty("id", "id", reader)
      val localFailureType = failureType ?:
          throw Util.missingProperty("failureType", "failureType", reader)
      val localRoutingType = routingType ?:
          throw Util.missingProperty("routingType", "routingType", reader)
      EntryPayload.RoutingResultPayload(
          id = localId,
          recordId = recordId,
          failureType = localFailureType,
          routingType = localRoutingType,
          failureReason = failureReason,
          estimatedWaitTime = estimatedWaitTime
      )
    } else {
      // The parameter types must match the declared constructor exactly: the six properties in
      // order, then the Int mask and the marker type.
      val localConstructorRef = constructorRef ?:
          EntryPayload.RoutingResultPayload::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, RoutingFailureType::class.java, RoutingType::class.java,
          String::class.java, EstimatedWaitTime::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      val localId = id ?: throw Util.missingProperty("id", "id", reader)
      val localFailureType = failureType ?:
          throw Util.missingProperty("failureType", "failureType", reader)
      val localRoutingType = routingType ?:
          throw Util.missingProperty("routingType", "routingType", reader)
      // The trailing null fills the marker parameter, and mask0 tells the constructor which
      // arguments to replace with defaults. For example, if only recordId was present, bits 4 and
      // 5 stay set, so failureReason and estimatedWaitTime get their defaults.
      localConstructorRef.newInstance(
          localId,
          recordId,
          localFailureType,
          localRoutingType,
          failureReason,
          estimatedWaitTime,
          mask0,
          null
      )
    }
    // When the key was absent, the property keeps the value the constructor gave it; the same
    // holds for isEwtAvailable below.
    result.entryType = entryType ?: result.entryType
    result.isEwtAvailable = isEwtAvailable ?: result.isEwtAvailable
    return result
  }

  override fun toJson(writer: JsonWriter, value: EntryPayload.RoutingResultPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("recordId")
    nullableStringAdapter.toJson(writer, value.recordId)
    writer.name("failureType")
    routingFailureTypeAdapter.toJson(writer, value.failureType)
    writer.name("routingType")
    routingTypeAdapter.toJson(writer, value.routingType)
    writer.name("failureReason")
    nullableStringAdapter.toJson(writer, value.failureReason)
    writer.name("estimatedWaitTime")
    nullableEstimatedWaitTimeAdapter.toJson(writer, value.estimatedWaitTime)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value.entryType)
    writer.name("isEwtAvailable")
    booleanAdapter.toJson(writer, value.isEwtAvailable)
    writer.endObject()
  }
}
