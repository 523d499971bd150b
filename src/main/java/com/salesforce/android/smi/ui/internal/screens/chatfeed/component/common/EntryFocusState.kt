package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.Composer
import Z.n_2
import androidx.compose.runtime.State

/**
 * A class that stores if an entry has been animated, has gained focus or has been
 * scrolled to. Each of these flags, once set, stays set.
 */
internal data class EntryFocusState(val entryId: String? = null) {

    /**
     * Property which tracks whether this entry has been animated. Once this becomes true
     * it will never become false.
     */
    var isAnimated = false
        set(value) {
            // Once isAnimated is true we will never go back to false
            if (!field) {
                // The flags sit outside the constructor, so equals, hashCode and copy ignore them.
                // A copy starts with all three flags false.
                field = value
            }
        }

    /**
     * Property which tracks whether this entry has gained focus. Once this becomes true
     * it will never become false.
     */
    var isFocused = false
        set(value) {
            // Once isFocused is true we will never go back to false
            if (!field) {
                field = value
            }
        }

    /**
     * Property which tracks whether this entry has been scrolled to. Once this becomes true
     * it will never become false.
     */
    var isScrolled = false
        set(value) {
            // Once isScrolled is true we will never go back to false
            if (!field) {
                field = value
            }
        }

    /**
     * Composable function to remember if the provided [id] should be animated.
     */
    fun rememberAnimatedState(id: String, composer: Composer, changed: Int): State<Boolean> {
        composer.T(-1035141509)
        if (n_2.H()) {
            n_2.P(
                -1035141509,
                changed,
                -1,
                "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.EntryFocusState.rememberAnimatedState (LocalOpenToEntryState.kt:34)",
            )
        }
        composer.T(-401731678)
        var remembered: Any? = composer.A()
        // The state is built only when composer.A() returns Composer.Empty. Later calls reuse it, so
        // the id captured on the first call still applies even if a different id is passed
        // afterwards.
        if (remembered === Composer.Empty) {
            // A null entryId never matches, since id is non-null. The lambda reads isAnimated each
            // time it runs, not when it is created.
            remembered = derivedStateOf { !isAnimated && entryId == id }
            composer.p(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val animatedState = remembered as State<Boolean>
        // This closes the inner T(-401731678). The outer T(-1035141509) is closed by the second N,
        // so both T calls are balanced before return.
        composer.N()
        if (n_2.H()) {
            n_2.O()
        }
        composer.N()
        return animatedState
    }

    /**
     * Composable function to remember if the provided [id] should be highlighted.
     */
    fun rememberFocusedState(id: String, composer: Composer, changed: Int): State<Boolean> {
        composer.T(1252682685)
        if (n_2.H()) {
            n_2.P(
                1252682685,
                changed,
                -1,
                "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.EntryFocusState.rememberFocusedState (LocalOpenToEntryState.kt:31)",
            )
        }
        composer.T(-1999429699)
        var remembered: Any? = composer.A()
        if (remembered === Composer.Empty) {
            // This works the same way as rememberAnimatedState, but checks isFocused. It also
            // keeps the id from the first call.
            remembered = derivedStateOf { !isFocused && entryId == id }
            composer.p(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val focusedState = remembered as State<Boolean>
        composer.N()
        if (n_2.H()) {
            n_2.O()
        }
        composer.N()
        return focusedState
    }
}
