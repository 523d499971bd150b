/*
 * Turns a Markdown image link into the image data that the Markdown renderer draws. It loads the
 * link through the Context's image loader at its original size, and shows it at full width with
 * fixed alignment and content scale.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import coil3.request.ImageRequest

import coil3.size.Size

import com.mikepenz.markdown.model.ImageTransformer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import coil3.compose.rememberAsyncImagePainter

import com.mikepenz.markdown.model.ImageData

import m0.e_2

internal object MarkdownImageTransformer : ImageTransformer {
    @Composable
    override fun transform(link: String): ImageData? {
        val context = LocalContext.current
        val loader = context.imageLoader
        val request = ImageRequest.Builder(context)
            .data(link)
            .size(Size.ORIGINAL)
            .build()
        // The painter loads in the background, so this returns before the image has arrived.
        val painter = rememberAsyncImagePainter(request, loader)
        return ImageData(
            painter,
            modifier = Modifier.fillMaxWidth(),
            alignment = e_2.a.h(),
            contentScale = J0.h_2.a.c()
        )
    }
}
