/*
 * Keeps composable lambdas as fields of singleton objects, one object per screen file, so each
 * lambda is one shared instance. The action-bar object supplies a download icon, a save-file
 * label, a button that asks for permissions, and an unsupported-media message. The PDF pager
 * object supplies a large download icon, and the viewport object supplies the preview content.
 * lambda_3 reads lambda_2 from the same object.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.FileDownload
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.PermissionGateScope

/**
 * Extracted Composable functions that can be referred to by Composer's slot table.
 */
object `ComposableSingletons$AttachmentBottomActionBarKt` {
    /**
     * A null content description leaves the icon out of accessibility announcements.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.FileDownload,
            contentDescription = null
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.action_save_file))
    }

    /**
     * PermissionGateScope is the receiver here, and it supplies requestPermissions as the click
     * handler. The button's content is the save-file text from lambda_2, not an icon.
     */
    internal val lambda_3: @Composable PermissionGateScope.() -> Unit = {
        IconButton(
            onClick = requestPermissions,
            content = lambda_2,
        )
    }

    /**
     * Text shown when the attachment's media type cannot be displayed.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Text(stringResource(id = R.string.message_file_attachment_media_type_not_supported))
    }
}

object `ComposableSingletons$PdfPagerKt` {
    /**
     * Drawn at 128dp with the onSurfaceVariant theme tint. Its content description is the
     * image-loading-error string, not a download label.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(128.dp),
            imageVector = Icons.Default.Download,
            contentDescription = stringResource(R.string.image_loading_error),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

object `ComposableSingletons$AttachmentViewportKt` {
    /**
     * Passing a String selects the Any? overload, and the zoom and click callbacks do nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AttachmentViewport(
            attachment = "https://avatars.githubusercontent.com/u/000000000",
            onZoomChanged = {},
            onClick = {},
        )
    }
}
