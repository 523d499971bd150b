/*
 * Sets up the SMI theme for a composable subtree: it resolves a color-scheme set, publishes
 * branding tokens and icons through composition locals, then wraps content in MaterialTheme. The
 * branding and icons properties on MaterialTheme read those same locals back, so they reflect the
 * nearest enclosing SMITheme.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.salesforce.android.smi.ui.internal.theme.colors.SMIBrandingTokens
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes

/**
 * Global theme composable that wraps a given [content],
 * providing access to the SMI branding colors.
 *
 * @param schemes the color schemes to apply.
 * @param icons the [SMIIcons] to provide, or null to keep the current ones.
 * @param darkTheme Whether to use light or dark variant
 * @param content The content to render
 */
@Composable
internal fun SMITheme(
    schemes: SMIColorSchemes? = null,
    icons: SMIIcons? = null,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // With no schemes from the caller the default set is used, so the branding tokens and the
    // Material color scheme below always come from one source.
    val tokenizedSchemes = schemes ?: SMIColorSchemes.defaultColorSchemes()
    // Branding tokens are chosen with the same darkTheme flag as the Material color scheme, which
    // keeps both in the same light or dark variant.
    CompositionLocalProvider(SMIColorSchemes.LocalBrandingTokens provides tokenizedSchemes.currentBrandingTokens(darkTheme)) {
        // A null icons argument re-provides the current value, so icons from an outer theme carry
        // through nested SMITheme calls.
        CompositionLocalProvider(LocalIcons provides (icons ?: LocalIcons.current)) {
            MaterialTheme(
                colorScheme = tokenizedSchemes.currentColorTokens(darkTheme).toColorScheme(),
                content = content,
            )
        }
    }
}

/**
 * Holds the branding tokens ([SMIBrandingTokens]) provided to [SMITheme] composable.
 * Used to style SMI components.
 */
val MaterialTheme.branding: SMIBrandingTokens
    @Composable
    get() = SMIColorSchemes.LocalBrandingTokens.current

/**
 * The global icons to be used throughout SMI.
 */
val MaterialTheme.icons: SMIIcons
    @Composable get() = LocalIcons.current
