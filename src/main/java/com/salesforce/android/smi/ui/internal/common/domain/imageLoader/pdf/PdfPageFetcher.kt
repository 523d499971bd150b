/*
 * Renders one page of a pdf, named by a PdfPageReference, into an image for coil. Coil gets
 * instances through the Factory companion, which pairs the reference with the request options.
 * fetch then reads the context and requested size from those options, calls renderPdfPage, and
 * wraps any drawable it gets back.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import coil3.decode.DataSource

import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.ImageFetchResult

import coil3.request.Options

import coil3.size.Size

import android.content.Context
import android.graphics.drawable.Drawable

import com.salesforce.android.smi.ui.internal.common.domain.extensions.renderPdfPage

import coil3.ImageLoader
import coil3.asImage

/**
 * Loads the referenced page of the pdf as a [Drawable] for coil
 *
 * See [PdfMapper]
 */
class PdfPageFetcher(
    private val page: PdfPageReference,
    private val options: Options,
) : Fetcher {

    companion object Factory : Fetcher.Factory<PdfPageReference> {
        override fun create(
            data: PdfPageReference,
            options: Options,
            imageLoader: ImageLoader,
        ): Fetcher = PdfPageFetcher(data, options)
    }

    override suspend fun fetch(): FetchResult? {
        val context: Context = options.context
        val size: Size = options.size
        val drawable = context.renderPdfPage(
            page,
            size,
        )

        // A null drawable makes fetch return null. Otherwise the image is reported with isSampled
        // set to true and DataSource.DISK.
        return drawable?.let {
            ImageFetchResult(
                it.asImage(),
                true,
                DataSource.DISK,
            )
        }
    }
}
