package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import android.net.Uri

/**
 * Container for the [pageNumber] of a [uri] pdf
 */
data class PdfPageReference(
    val uri: Uri,
    val pageNumber: Int,
)
