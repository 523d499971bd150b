/*
 * Defines three lambdas for the progress indicator entry: lambda_1 draws a ParticipantMoreAvatar,
 * lambda_2 comes from a companion singleton, and lambda_3 draws a MessageBubble tagged
 * PROGRESS_INDICATOR whose content is lambda_2. lambda_1 and lambda_3 take an item scope first and
 * implement the three-argument Function3, while the H, P and O calls around the drawing
 * go to Z.n_2, written with its package.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.j_2
import androidx.compose.ui.d_2
import androidx.compose.ui.platform.w1_2
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatarKt
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubbleKt
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * Cached composable lambdas of the progress indicator entry.
 */
object `ComposableSingletons$ProgressIndicatorEntryKt` {
  internal val lambda_1: Function3<Any?, Any?, Any?, Any?> = composableLambdaInstance(
    161865003,
    false,
    object : Function3<Any?, Any?, Any?, Any?> {
      // Casts the untyped arguments and returns Unit; an argument of the wrong type, or a third
      // argument that is not a Number, throws ClassCastException.
      override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        invoke(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
        return Unit
      }

      fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips drawing only when bits 0x11 of changed equal 16 and composer.h() is true: changed
        // = 18 gives 16 and checks h(), while changed = 17 gives 17 and draws.
        if ((changed and 0x11) == 16 && composer.h()) {
          composer.J()
          return
        }
        if (Z.n_2.H()) {
          Z.n_2.P(
            161865003,
            changed,
            -1,
            "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.ComposableSingletons${'$'}ProgressIndicatorEntryKt.lambda-1.<anonymous> (ProgressIndicatorEntry.kt:80)"
          )
        }
        // Passes 0.0f with the int flags 0 and 1 to the avatar.
        ParticipantAvatarKt.ParticipantMoreAvatar_kHDZbjc(0.0f, composer, 0, 1)
        if (Z.n_2.H()) {
          Z.n_2.O()
        }
      }
    }
  )
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -2016359961,
    false,
    `ComposableSingletons$ProgressIndicatorEntryKt$2`.INSTANCE
  )
  internal val lambda_3: Function3<Any?, Any?, Any?, Any?> = composableLambdaInstance(
    -1543486170,
    false,
    object : Function3<Any?, Any?, Any?, Any?> {
      override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        invoke(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
        return Unit
      }

      fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.h()) {
          composer.J()
          return
        }
        if (Z.n_2.H()) {
          Z.n_2.P(
            -1543486170,
            changed,
            -1,
            "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.ComposableSingletons${'$'}ProgressIndicatorEntryKt.lambda-3.<anonymous> (ProgressIndicatorEntry.kt:84)"
          )
        }
        // The modifier starts from androidx.compose.ui.d_2.c, not the composableLambdaInstance that builds these
        // fields, adds the TYPING_ANIMATION tag through w1_2.a, then applies j_2.m with Dp4 as its
        // only non-zero dimension; lambda_2 is read each time this body runs, not when lambda_3 is
        // built.
        MessageBubbleKt.MessageBubble_cJHQLPU(
          j_2.m(
            w1_2.a(d_2.c, "TYPING_ANIMATION"),
            SMIDimens.Padding.INSTANCE.getDp4_D9Ej5fM(),
            0.0f,
            0.0f,
            0.0f,
            14,
            null
          ),
          false,
          "PROGRESS_INDICATOR",
          null,
          null,
          null,
          SMIDimens.INSTANCE.getZero_D9Ej5fM(),
          false,
          null,
          lambda_2,
          composer,
          806879670,
          440
        )
        if (Z.n_2.H()) {
          Z.n_2.O()
        }
      }
    }
  )
}
