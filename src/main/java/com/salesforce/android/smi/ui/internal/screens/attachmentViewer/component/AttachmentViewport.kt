/*
 * Shows one attachment full-screen for viewing. Both AttachmentViewport overloads place
 * AttachmentRendering in a shared centred container and pass that container's largest allowed size
 * as the render size. Zoom and scrolling are on, there is no placeholder, and preview mode is off.
 * AttachmentRendering reports zoom changes with three values, and only the first, the zoom level,
 * reaches the caller. The overloads differ only in the attachment's type: any value, possibly
 * null, or a File.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.io.File

/**
 * BoxWithConstraints is used so the content lambda can read this box's constraints. fillMaxSize is
 * chained after the caller's modifier, so the container always tries to take all of its parent's
 * space.
 */
@Composable
private fun AttachmentPreviewContainer(
    modifier: Modifier = Modifier,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    BoxWithConstraints(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
        content = content,
    )
}

@Composable
internal fun AttachmentViewport(
    modifier: Modifier = Modifier,
    attachment: Any?,
    onZoomChanged: (Float) -> Unit,
    onClick: () -> Unit,
    contentDescription: String? = null,
) {
    AttachmentPreviewContainer(modifier = modifier) {
        // The constraints read below are this container's, so the rendering tracks the space the
        // viewer screen gives it.
        AttachmentRendering(
            attachment = attachment,
            placeholder = null,
            contentDescription = contentDescription,
            zoomEnabled = true,
            isPreview = false,
            scrollEnabled = true,
            // The rendering is sized to the largest space the container allows.
            containerSize = IntSize(constraints.maxWidth, constraints.maxHeight),
            onZoomChanged = { zoom, _, _ ->
                onZoomChanged(zoom)
            },
            onClick = onClick,
        )
    }
}

/**
 * Same rendering settings as the Any? overload, for a file already on disk; keep the two in step
 * when changing either.
 */
@Composable
internal fun AttachmentViewport(
    modifier: Modifier = Modifier,
    file: File,
    onZoomChanged: (Float) -> Unit,
    onClick: () -> Unit,
    contentDescription: String? = null,
) {
    AttachmentPreviewContainer(modifier = modifier) {
        AttachmentRendering(
            attachment = file,
            placeholder = null,
            contentDescription = contentDescription,
            zoomEnabled = true,
            isPreview = false,
            scrollEnabled = true,
            containerSize = IntSize(constraints.maxWidth, constraints.maxHeight),
            onZoomChanged = { zoom, _, _ -> onZoomChanged(zoom) },
            onClick = onClick,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun AttachmentViewportPreview() {
    // The preview content comes from the singleton lambda, which calls the Any? overload with a
    // string attachment and no-op callbacks.
    SMITheme(content = `ComposableSingletons$AttachmentViewportKt`.lambda_1)
}
