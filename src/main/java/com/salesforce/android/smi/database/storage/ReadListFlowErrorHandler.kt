package com.salesforce.android.smi.database.storage

import com.salesforce.android.smi.common.api.Result

/**
 * Error handler for the flow of [InternalConversationEntryStore.readListFlow].
 * The throwable is wrapped in a [Result.Error] that is not emitted, so the flow ends without a value.
 */
internal object ReadListFlowErrorHandler {
    /**
     * Exception keeps e as its cause, so the original stack trace stays attached.
     */
    operator fun invoke(e: Throwable) {
        Result.Error(Exception(e.message, e))
    }
}
