package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import B4.f_2

import D4.i_2
import D4.j_2
import D4.l_2

import O4.m_2

import P4.h_2

import android.content.Context
import android.graphics.drawable.Drawable

import com.salesforce.android.smi.ui.internal.common.domain.extensions.renderPdfPage

import y4.r_2
import y4.u_2

/**
 * Loads the referenced page of the pdf as a [Drawable] for coil
 *
 * See [PdfMapper]
 */
class PdfPageFetcher(
    private val page: PdfPageReference,
    private val options: m_2,
) : j_2 {

    /**
     * A new fetcher is built per request; the image loader argument is not used.
     */
    companion object Factory : j_2.a_2<PdfPageReference> {
        override fun create(
            data: PdfPageReference,
            options: m_2,
            imageLoader: r_2,
        ): j_2 = PdfPageFetcher(data, options)
    }

    /**
     * Returns null when the page cannot be rendered, so no result is produced for this request.
     */
    override suspend fun fetch(): i_2? {
        val context: Context = options.c()
        // The requested size is handed to the renderer so the page is drawn for that target.
        val size: h_2 = options.k()
        val drawable = context.renderPdfPage(
            page,
            size,
        )

        return drawable?.let {
            l_2(
                u_2.c(it),
                true,
                f_2.DISK,
            )
        }
    }
}
