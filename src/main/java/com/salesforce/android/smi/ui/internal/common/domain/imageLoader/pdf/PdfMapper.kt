package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import coil3.map.Mapper

import coil3.request.Options

import android.net.Uri

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asPdfPageReference
import com.salesforce.android.smi.ui.internal.common.domain.extensions.mimeTypeOf

/**
 * Maps a [Uri] with the pdf mime type to a [PdfPageReference] of its first page, otherwise returns the original uri for coil
 *
 * See [PdfPageFetcher]
 */
object PdfMapper : Mapper<Uri, Any> {
    override fun map(data: Uri, options: Options): Any {
        // Only pdf uris are rewritten; any other mime type, including one that cannot be resolved,
        // passes through unchanged.
        return if (options.context.mimeTypeOf(data)
            == FileAsset.PdfAsset.PdfMimeType.PDF.value
        ) {
            // Page 0 is the first page, so a pdf attachment previews as its first page.
            data.asPdfPageReference(0)
        } else {
            data
        }
    }
}
