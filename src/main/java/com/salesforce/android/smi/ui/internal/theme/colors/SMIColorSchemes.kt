/*
 * Holds light and dark color tokens plus the branding tokens built from them, and picks one set of
 * each by a dark-mode flag. The branding defaults are built from the color tokens passed in, so
 * passing only color tokens changes both. Passing branding tokens explicitly breaks that link, and
 * the two sets can then disagree. A companion composition local supplies branding tokens to
 * composables.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.compositionLocalOf

/**
 * Dataclass to represent colors for light and dark modes for the [LocalBrandingTokens] branding tokens
 * This wraps two instances of [SMIColorTokens] into two instances of [SMIBrandingTokens]
 * You may modify the [SMIBrandingTokens] by contructing an instance of [SMIColorTokens] to  [SMIColorSchemes]
 */
@Immutable
internal data class SMIColorSchemes(
    val lightColorTokens: SMIColorTokens = SMIColorTokens.defaultLightColorTokens(),
    val darkColorTokens: SMIColorTokens = SMIColorTokens.defaultDarkColorTokens(),
    val lightBrandingTokens: SMIBrandingTokens = SMIBrandingTokens(lightColorTokens),
    val darkBrandingTokens: SMIBrandingTokens = SMIBrandingTokens(darkColorTokens),
) {
    /**
     * A false flag returns lightBrandingTokens and a true flag returns darkBrandingTokens.
     */
    fun currentBrandingTokens(isDarkMode: Boolean) = if (isDarkMode) darkBrandingTokens else lightBrandingTokens
    /**
     * Makes the same choice as currentBrandingTokens, but over the raw color tokens.
     */
    fun currentColorTokens(isDarkMode: Boolean) = if (isDarkMode) darkColorTokens else lightColorTokens

    /**
     * Reading LocalBrandingTokens without a provider gives light tokens even when dark mode is on.
     */
    companion object {
        /**
         * Both modes get the result of identical calls, unlike the constructor defaults, which use
         * separate light and dark token sets.
         */
        @Composable
        fun defaultColorSchemes() = SMIColorSchemes(
            lightColorTokens = SMIColorTokens.defaultColorTokens(),
            darkColorTokens = SMIColorTokens.defaultColorTokens(),
            lightBrandingTokens = SMIBrandingTokens.defaultBrandingTokens(),
            darkBrandingTokens = SMIBrandingTokens.defaultBrandingTokens(),
        )

        /**
         * Composition local providing the current [SMIBrandingTokens].
         * Defaults to the light branding tokens of a default [SMIColorSchemes].
         */
        internal val LocalBrandingTokens = compositionLocalOf { SMIColorSchemes().lightBrandingTokens }
    }
}
