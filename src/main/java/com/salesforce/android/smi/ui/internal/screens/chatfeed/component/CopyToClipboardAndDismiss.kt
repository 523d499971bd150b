/*
 * Wraps the string in a plain-text ClipData, passes the wrapped entry to clipboard.setClipEntry, then calls
 * onDismiss.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import android.content.ClipData
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.toClipEntry

internal suspend fun copyToClipboardAndDismiss(
    copyPayload: String,
    clipboard: Clipboard,
    onDismiss: () -> Unit
) {
    // The payload serves as both the clip label and its text.
    val clipEntry = ClipData.newPlainText(copyPayload, copyPayload).toClipEntry()
    clipboard.setClipEntry(clipEntry)
    onDismiss()
}
