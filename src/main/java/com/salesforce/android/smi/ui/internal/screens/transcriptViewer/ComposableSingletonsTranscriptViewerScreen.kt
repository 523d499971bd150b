package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.PermissionGateScope

/**
 * Label of the button shown while the storage permission is missing.
 */
internal val requestPermissionsButtonContent: @Composable () -> Unit = {
    Text(text = stringResource(R.string.smi_transcript_viewer_retrieve_text))
}

/**
 * Content of the permission gate that asks the user for the missing permissions.
 */
internal val requestPermissionsButton: @Composable PermissionGateScope.() -> Unit = {
    IconButton(onClick = requestPermissions, content = requestPermissionsButtonContent)
}
