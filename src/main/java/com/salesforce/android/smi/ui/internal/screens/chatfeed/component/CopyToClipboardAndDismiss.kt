/*
 * Wraps the string in a plain-text ClipData, passes the wrapped entry to clipboard.a, then calls
 * onDismiss.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import android.content.ClipData
import androidx.compose.ui.platform.l0_2
import androidx.compose.ui.platform.m_2

internal suspend fun copyToClipboardAndDismiss(
    copyPayload: String,
    clipboard: l0_2,
    onDismiss: () -> Unit
) {
    // The payload serves as both the clip label and its text.
    val clipEntry = m_2.a(ClipData.newPlainText(copyPayload, copyPayload))
    clipboard.a(clipEntry)
    onDismiss()
}
