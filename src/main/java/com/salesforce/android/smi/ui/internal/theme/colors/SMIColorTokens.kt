/*
 * Holds the full set of chat color tokens and turns them into a Material 3 ColorScheme. The
 * companion builds token sets in three ways: from Android color resources inside composition, or
 * from the fixed light or dark palette objects without composition. Any constructor argument that
 * is left out falls back to the private defaultTokens instance, which is the light palette set. So
 * a partial override such as SMIColorTokens(secondary = x) keeps light values for every other
 * field. toColorScheme is the single point where tokens become Material roles, and several of
 * those roles are deliberately crossed over.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R

/**
 * Set of colors that are used to tokenize MIAW Chat components across the Light and Dark variants.
 */
data class SMIColorTokens(
    val primary: Color = defaultTokens.primary,
    val primaryVariant: Color = defaultTokens.primaryVariant,
    val onPrimary: Color = defaultTokens.onPrimary,

    val secondary: Color = defaultTokens.secondary,
    val onSecondaryVariant: Color = defaultTokens.onSecondaryVariant,
    val onSecondary: Color = defaultTokens.onSecondary,
    val secondaryActive: Color = defaultTokens.secondaryActive,
    val secondaryHighlight: Color = defaultTokens.secondaryHighlight,

    val onSecondaryTransparent: Color = defaultTokens.onSecondaryTransparent,
    val onSecondarySemiTransparent: Color = defaultTokens.onSecondarySemiTransparent,

    // Surface Colors
    val surface: Color = defaultTokens.surface,
    val surfaceVariant: Color = defaultTokens.surfaceVariant,
    val surfaceSecondary: Color = defaultTokens.surfaceSecondary,
    val surfaceSecondaryVariant: Color = defaultTokens.surfaceSecondaryVariant,
    val surfaceHighlight: Color = defaultTokens.surfaceHighlight,

    // Content Colors
    val onSurface: Color = defaultTokens.onSurface,
    val onSurfaceVariant: Color = defaultTokens.onSurfaceVariant,
    val background: Color = defaultTokens.background,
    val onBackground: Color = defaultTokens.onBackground,
    val onBackgroundSemiTransparent: Color = defaultTokens.onBackgroundSemiTransparent,

    val error: Color = defaultTokens.error,

    val warning: Color = defaultTokens.warning,

    val success: Color = defaultTokens.success,

    val tertiary: Color = defaultTokens.tertiary,
    val highlight: Color = defaultTokens.highlight,

) {
    // Maps tokens onto Material roles with primary and secondary swapped: Material primary gets
    // the token secondary, and Material secondary gets the token primary. With the light set, the
    // Material primary is therefore Blue20 and the Material secondary is White10. errorContainer,
    // onErrorContainer and onError all take the token primary. Every surfaceContainer level except
    // Low takes surface, and Low takes surfaceHighlight. primaryVariant, onSecondaryTransparent,
    // onSecondarySemiTransparent, surfaceSecondary, surfaceSecondaryVariant, warning, success,
    // tertiary and highlight are not carried into the scheme, so they can only be read from the
    // tokens object itself.
    fun toColorScheme(): ColorScheme {
        // On each right-hand side, names resolve to this token object's properties. On the left
        // are the ColorScheme parameter names, so a line such as secondary = primary reads the
        // token primary.
        with(this) {
            // The call names every argument, so reordering these lines does not change the result.
            // Removing a line would let ColorScheme use its own default for that role or fail to
            // compile, depending on the parameter.
            return ColorScheme(
                primary = secondary,
                onPrimary = onSecondary,
                primaryContainer = secondaryActive,
                onPrimaryContainer = onSecondaryVariant,
                inversePrimary = onPrimary,
                secondary = primary,
                onSecondary = onPrimary,
                secondaryContainer = background,
                onSecondaryContainer = onBackground,
                tertiary = secondaryHighlight,
                onTertiary = onSecondary,
                tertiaryContainer = secondaryActive,
                onTertiaryContainer = onSecondaryVariant,
                background = background,
                onBackground = onBackground,
                surface = surface,
                onSurface = onSurface,
                surfaceVariant = background,
                onSurfaceVariant = onSurfaceVariant,
                surfaceTint = primary,
                inverseSurface = primary,
                inverseOnSurface = onPrimary,
                error = error,
                onError = primary,
                errorContainer = primary,
                onErrorContainer = primary,
                outline = surfaceVariant,
                outlineVariant = onBackgroundSemiTransparent,
                scrim = onBackground,
                surfaceBright = surface,
                surfaceContainer = surface,
                surfaceContainerHigh = surface,
                surfaceContainerHighest = surface,
                surfaceContainerLow = surfaceHighlight,
                surfaceContainerLowest = surface,
                surfaceDim = surface,
            )
        }
    }

    // The factories return new instances on each call. Only defaultTokens is held as shared state.
    companion object {
        /**
         * Composable because colorResource resolves each value through the current composition's
         * resources. The result can follow resource qualifiers such as night mode, and it can only
         * be called from composition. All 25 fields are passed, so no value comes from
         * defaultTokens.
         */
        @Composable
        fun defaultColorTokens(): SMIColorTokens {
            // Each argument reads one smi_color resource whose name matches its property. A new
            // token needs a matching resource entry here, or it silently takes the light default.
            return SMIColorTokens(
                primary = colorResource(id = R.color.smi_color_primary),
                primaryVariant = colorResource(id = R.color.smi_color_primary_variant),
                onPrimary = colorResource(id = R.color.smi_color_on_primary),
                secondary = colorResource(id = R.color.smi_color_secondary),
                onSecondaryVariant = colorResource(id = R.color.smi_color_on_secondary_variant),
                onSecondary = colorResource(id = R.color.smi_color_on_secondary),
                secondaryActive = colorResource(id = R.color.smi_color_secondary_active),
                secondaryHighlight = colorResource(id = R.color.smi_color_secondary_highlight),
                onSecondaryTransparent = colorResource(id = R.color.smi_color_on_secondary_transparent),
                onSecondarySemiTransparent = colorResource(id = R.color.smi_color_on_secondary_semi_transparent),

                surface = colorResource(id = R.color.smi_color_surface),
                surfaceVariant = colorResource(id = R.color.smi_color_surface_variant),
                surfaceSecondary = colorResource(id = R.color.smi_color_surface_secondary),
                surfaceSecondaryVariant = colorResource(id = R.color.smi_color_surface_secondary_variant),
                surfaceHighlight = colorResource(id = R.color.smi_color_surface_highlight),
                onSurface = colorResource(id = R.color.smi_color_on_surface),
                onSurfaceVariant = colorResource(id = R.color.smi_color_on_surface_variant),
                background = colorResource(id = R.color.smi_color_background),
                onBackground = colorResource(id = R.color.smi_color_on_background),
                onBackgroundSemiTransparent = colorResource(id = R.color.smi_color_on_background_semi_transparent),
                error = colorResource(id = R.color.smi_color_error),
                warning = colorResource(id = R.color.smi_color_warning),
                success = colorResource(id = R.color.smi_color_success),
                tertiary = colorResource(id = R.color.smi_color_tertiary),
                highlight = colorResource(id = R.color.smi_color_highlight),
            )
        }

        /**
         * Plain function with no composition or resource access, so it is usable during companion
         * initialization. It passes all 25 fields explicitly. As an example through toColorScheme,
         * onSecondary White0 on secondary Blue20 becomes Material onPrimary on primary.
         */
        fun defaultLightColorTokens(): SMIColorTokens {
            // Several tokens share one palette entry here, for example primary and surface are
            // both White10, and onSecondary and both on-secondary transparency tokens are White0.
            // Changing one does not change the others.
            return SMIColorTokens(
                primary = DefaultLightTokenPalette.White10,
                primaryVariant = DefaultLightTokenPalette.Grey30,
                onPrimary = DefaultLightTokenPalette.Grey80,
                secondary = DefaultLightTokenPalette.Blue20,
                onSecondaryVariant = DefaultLightTokenPalette.Grey30,
                onSecondary = DefaultLightTokenPalette.White0,
                secondaryActive = DefaultLightTokenPalette.Blue50,
                secondaryHighlight = DefaultLightTokenPalette.Blue80,
                onSecondaryTransparent = DefaultLightTokenPalette.White0,
                onSecondarySemiTransparent = DefaultLightTokenPalette.White0,

                surface = DefaultLightTokenPalette.White10,
                surfaceVariant = DefaultLightTokenPalette.White30,
                surfaceSecondary = DefaultLightTokenPalette.White40,
                surfaceSecondaryVariant = DefaultLightTokenPalette.Blue10,
                surfaceHighlight = DefaultLightTokenPalette.Grey20,
                onSurface = DefaultLightTokenPalette.Grey80,
                onSurfaceVariant = DefaultLightTokenPalette.Blue20,
                background = DefaultLightTokenPalette.White20,
                onBackground = DefaultLightTokenPalette.Grey30,
                onBackgroundSemiTransparent = DefaultLightTokenPalette.Grey50,
                error = DefaultLightTokenPalette.Red50,
                warning = DefaultLightTokenPalette.Yellow50,
                success = DefaultLightTokenPalette.Green50,
                tertiary = DefaultLightTokenPalette.Black100,
                highlight = DefaultLightTokenPalette.Yellow30,
            )
        }

        /**
         * Same field set as the light factory but drawn from DefaultDarkTokenPalette. It is never
         * used as a constructor default, so callers must request it explicitly to get dark values.
         */
        fun defaultDarkColorTokens(): SMIColorTokens {
            // onSecondaryVariant and surface share Black85, and surfaceVariant and
            // surfaceSecondary share Grey70. The two transparency tokens take Grey40 and Grey30
            // rather than the single White0 used in the light set.
            return SMIColorTokens(
                primary = DefaultDarkTokenPalette.Grey80,
                primaryVariant = DefaultDarkTokenPalette.Grey80,
                onPrimary = DefaultDarkTokenPalette.White10,
                secondary = DefaultDarkTokenPalette.Blue30,
                onSecondaryVariant = DefaultDarkTokenPalette.Black85,
                onSecondary = DefaultDarkTokenPalette.White0,
                secondaryActive = DefaultDarkTokenPalette.Blue80,
                secondaryHighlight = DefaultDarkTokenPalette.Blue10,
                onSecondaryTransparent = DefaultDarkTokenPalette.Grey40,
                onSecondarySemiTransparent = DefaultDarkTokenPalette.Grey30,

                surface = DefaultDarkTokenPalette.Black85,
                surfaceVariant = DefaultDarkTokenPalette.Grey70,
                surfaceSecondary = DefaultDarkTokenPalette.Grey70,
                surfaceSecondaryVariant = DefaultDarkTokenPalette.Grey60,
                surfaceHighlight = DefaultDarkTokenPalette.Grey55,
                onSurface = DefaultDarkTokenPalette.Grey10,
                onSurfaceVariant = DefaultDarkTokenPalette.White0,
                background = DefaultDarkTokenPalette.Black95,
                onBackground = DefaultDarkTokenPalette.Grey20,
                onBackgroundSemiTransparent = DefaultDarkTokenPalette.Grey50,
                error = DefaultDarkTokenPalette.Red50,
                warning = DefaultDarkTokenPalette.Yellow50,
                success = DefaultDarkTokenPalette.Green50,
                tertiary = DefaultDarkTokenPalette.Black100,
                highlight = DefaultDarkTokenPalette.Yellow30,
            )
        }

        /**
         * This instance is every constructor parameter's default, so defaults are always light,
         * whatever the system theme. It is assigned from defaultLightColorTokens, which passes
         * every argument. That means no default expression runs while this field is still
         * unassigned. A new constructor field left out of defaultLightColorTokens would read
         * defaultTokens before it is set during this initialization.
         */
        private val defaultTokens: SMIColorTokens = defaultLightColorTokens()
    }
}
