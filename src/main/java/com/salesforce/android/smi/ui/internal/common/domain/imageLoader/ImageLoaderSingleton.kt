package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import E4.b_2

import android.content.Context
import android.net.Uri

import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfMapper
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageFetcher
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageReference

import y4.r_2

/**
 * The mapper is registered for Uri data and the fetcher for PdfPageReference, so PDF URIs can load
 * through this loader.
 */
object ImageLoaderSingleton : SingletonHolder<r_2, Context>({
    r_2.a_2(it)
        .components {
            add(b_2.a_2())
            add(PdfMapper, Uri::class)
            add(PdfPageFetcher.Factory, PdfPageReference::class)
        }
        .build()
})
