/*
 * Bundles a banner's text, background color value and icon into one immutable value.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.ui.graphics.Color
import y0.b_2

internal data class BannerResources(
    val text: String,
    val backGroundColor: Color,
    val icon: b_2,
)
