package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import O4.f_2

import P4.h_2

import Yc.i_2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import coil3.compose.c_2

import com.mikepenz.markdown.model.ImageData

import m0.e_2

/**
 * Reads LocalContext, so it can only run inside composition.
 */
internal object MarkdownImageTransformer : i_2 {
    @Composable
    override fun transform(link: String): ImageData? {
        val context = LocalContext.current
        // The shared loader is used so PDF links go through the registered PDF components.
        val loader = context.imageLoader
        val request = f_2.a_2(context)
            .data(link)
            .size(h_2.d)
            .build()
        val painter = c_2.b(request, loader)
        return ImageData(
            painter,
            modifier = Modifier.fillMaxWidth(),
            alignment = e_2.a.h(),
            contentScale = J0.h_2.a.c()
        )
    }
}
