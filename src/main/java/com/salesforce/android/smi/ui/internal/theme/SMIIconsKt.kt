package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.runtime.compositionLocalOf

/**
 * Default implementation of [SMIIcons].
 */
val defaultIcons: SMIIcons = object : SMIIcons() {}

/**
 * CompositionLocal for accessing [SMIIcons] throughout the theme.
 */
val LocalIcons = compositionLocalOf<SMIIcons> { defaultIcons }
