/*
 * Builds the Coil image loader that a SingletonHolder keeps for a Context. It registers a
 * component from b_2, a mapper for Uri data and a PDF page fetcher factory.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import E4.b_2

import android.content.Context
import android.net.Uri

import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfMapper
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageFetcher
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageReference

import coil3.ImageLoader

object ImageLoaderSingleton : SingletonHolder<ImageLoader, Context>({
    ImageLoader.Builder(it)
        .components {
            add(b_2.a_2())
            // The mapper takes Uri data and the fetcher takes PdfPageReference data, so any Uri
            // the mapper turns into a PdfPageReference goes on to the page fetcher.
            add(PdfMapper, Uri::class)
            add(PdfPageFetcher.Factory, PdfPageReference::class)
        }
        .build()
})
