/*
 * Holds the fixed colors for the dark variant, grouped by hue, with some entries reused from the
 * light palette. Colors are ARGB values, so some greys are partly transparent overlays rather than
 * solid fills.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Full palette of all colors the configuration offers
 */
internal object DefaultDarkTokenPalette {
    val White0 = Color(0xFFFFFFFF)
    val White10 = Color(0xFFECEBEA)

    val Grey10 = Color(0xFFC9C7C5)
    val Grey20 = Color(0xFFB0ADAB)
    /**
     * The top byte is the alpha channel, so Grey30 and Grey40 are translucent white and Grey50 is
     * a translucent Grey20 tone.
     */
    val Grey30 = Color(0x99FFFFFF)
    val Grey40 = Color(0x80FFFFFF)
    val Grey50 = Color(0x80B0ADAB)
    val Grey55 = Color(0xFF66676B)
    val Grey60 = Color(0xFF3F3F3F)
    val Grey70 = Color(0xFF30373D)
    val Grey80 = Color(0xFF2B2826)

    val Black85 = Color(0xFF1A1B1E)
    val Black95 = Color(0xFF080707)
    val Black100 = Color(0xFF000000)

    val Blue10 = Color(0xFF6EC4FA)
    val Blue30 = Color(0xFF007ADD)
    /**
     * Blue40, Green60, Yellow60 and Orange40 point at the light palette, so changing them there
     * changes the dark palette too.
     */
    val Blue40 = DefaultLightTokenPalette.Blue40
    val Blue80 = Color(0xFF16325C)

    val Red50 = Color(0xFFD4504C)
    val Yellow50 = Color(0xFFFFB75D)
    val Green50 = Color(0xFF4BCA81)
    val Green60 = DefaultLightTokenPalette.Green60
    val Yellow30 = Color(0xFFFCC003)
    val Yellow60 = DefaultLightTokenPalette.Yellow60
    val Orange40 = DefaultLightTokenPalette.Orange40
}
