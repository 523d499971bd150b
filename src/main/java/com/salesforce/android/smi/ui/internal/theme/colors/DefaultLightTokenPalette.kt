/*
 * Holds the fixed colors for the light variant, grouped by hue. Several entries are also read by
 * the dark palette, so edits here can affect both variants.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Full palette of all colors the configuration offers
 */
internal object DefaultLightTokenPalette {
    val White0 = Color(0xFFFFFFFF)
    val White10 = Color(0xFFFAFAF9)
    val White20 = Color(0xFFF3F2F2)
    val White30 = Color(0xFFDDDBDA)
    val White40 = Color(0xFFCED0D2)

    val Grey20 = Color(0xFFB3B3B3)
    val Grey30 = Color(0xFF706E6B)
    /**
     * Grey50 has the same RGB as Grey30 but a lower alpha byte, making it a translucent version of
     * that grey.
     */
    val Grey50 = Color(0x80706E6B)
    val Grey80 = Color(0xFF2B2826)

    val Black100 = Color(0xFF000000)

    val Blue10 = Color(0xFFEDF4FF)
    val Blue20 = Color(0xFF0070D2)
    val Blue40 = Color(0xFF107CAD)
    val Blue50 = Color(0xFF014485)
    val Blue80 = Color(0xFF062680)

    val Red50 = Color(0xFFA61A14)
    val Green50 = Color(0xFF04844B)
    val Green60 = Color(0xFF2E844A)
    val Yellow30 = Color(0xFFFCC003)
    val Yellow50 = Color(0xFFFFB75D)
    val Yellow60 = Color(0xFFE4A201)
    val Orange40 = Color(0xFFF38303)
}
