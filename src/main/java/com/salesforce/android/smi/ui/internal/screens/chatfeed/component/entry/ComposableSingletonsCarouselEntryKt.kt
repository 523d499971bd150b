/*
 * Defines two preview lambdas that draw the same sample carousel from PreviewTestData through
 * CarouselEntryKt.CarouselEntry_xWeB9_s. Each may return early, then digs the CarouselFormat out
 * of the sample entry, obtains a do-nothing option handler from the composer, and renders the
 * carousel between an n_2.P call and an n_2.O call. The two differ only in their integer keys and
 * the label given to n_2.P.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composer
import Z.n_2
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryExtKt
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambdas of the carousel entry.
 */
object `ComposableSingletons$CarouselEntryKt` {
  /**
   * The key -1834124931 appears again in the n_2.P call below.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1834124931,
    false
  ) carouselEntry1@{ composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.h()) {
      // Reached only when the low two bits of changed equal 2 and composer.h() is true: changed =
      // 6 gives 6 and 3 = 2, while changed = 3 gives 3 and goes on to draw.
      composer.J()
      return@carouselEntry1
    }
    // n_2.P and n_2.O each sit behind their own n_2.H() check.
    if (n_2.H()) {
      n_2.P(
        -1834124931,
        changed,
        -1,
        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.ComposableSingletons\$CarouselEntryKt.lambda-1.<anonymous> (CarouselEntry.kt:387)"
      )
    }
    val carouselEntry = PreviewTestData.INSTANCE.carouselEntry
    val payload = carouselEntry.payload
    var format: ChoicesFormat.CarouselFormat? = null
    // A message payload yields its content and a streaming-token payload yields a
    // MessageStreamingToken's token; any other payload or content type leaves format null.
    if (payload is EntryPayload.MessagePayload) {
      format = ConversationEntryExtKt.getMessage(carouselEntry)?.content as? ChoicesFormat.CarouselFormat
    } else if (payload is EntryPayload.StreamingTokenPayload) {
      val streamingToken = ConversationEntryExtKt.getStreamingToken(carouselEntry) as? StreamingToken.MessageStreamingToken
      format = streamingToken?.token as? ChoicesFormat.CarouselFormat
    }
    // Throws NullPointerException when the sample entry holds no CarouselFormat.
    val carouselMessage = format!!
    composer.T(-2055347545)
    var onOptionClick = composer.A()
    // A new no-op handler is made, and given to composer.p, only when composer.A() returns the
    // very object Composer.Empty gives; otherwise the returned value is used as is.
    if (onOptionClick === Composer.Empty) {
      // The preview ignores option clicks
      onOptionClick = { _: OptionItem -> }
      composer.p(onOptionClick)
    }
    composer.N()
    CarouselEntryKt.CarouselEntry_xWeB9_s(
      null,
      carouselMessage,
      null,
      onOptionClick as (OptionItem) -> Unit,
      0L,
      0L,
      0.0f,
      composer,
      3456,
      113
    )
    if (n_2.H()) {
      n_2.O()
    }
  }
  /**
   * Same steps as lambda_1, with its own keys, reading the same PreviewTestData.carouselEntry, so
   * both previews show identical content.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -860992131,
    false
  ) carouselEntry2@{ composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.h()) {
      composer.J()
      return@carouselEntry2
    }
    if (n_2.H()) {
      n_2.P(
        -860992131,
        changed,
        -1,
        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.ComposableSingletons\$CarouselEntryKt.lambda-2.<anonymous> (CarouselEntry.kt:400)"
      )
    }
    val carouselEntry = PreviewTestData.INSTANCE.carouselEntry
    val payload = carouselEntry.payload
    var format: ChoicesFormat.CarouselFormat? = null
    if (payload is EntryPayload.MessagePayload) {
      format = ConversationEntryExtKt.getMessage(carouselEntry)?.content as? ChoicesFormat.CarouselFormat
    } else if (payload is EntryPayload.StreamingTokenPayload) {
      val streamingToken = ConversationEntryExtKt.getStreamingToken(carouselEntry) as? StreamingToken.MessageStreamingToken
      format = streamingToken?.token as? ChoicesFormat.CarouselFormat
    }
    val carouselMessage = format!!
    composer.T(-547785752)
    var onOptionClick = composer.A()
    if (onOptionClick === Composer.Empty) {
      // The preview ignores option clicks
      onOptionClick = { _: OptionItem -> }
      composer.p(onOptionClick)
    }
    composer.N()
    CarouselEntryKt.CarouselEntry_xWeB9_s(
      null,
      carouselMessage,
      null,
      onOptionClick as (OptionItem) -> Unit,
      0L,
      0L,
      0.0f,
      composer,
      3456,
      113
    )
    if (n_2.H()) {
      n_2.O()
    }
  }
}
