/*
 * Fetches a conversation transcript through the client's throttled call, writes the returned
 * stream to a PDF file, and publishes the outcome as a Result state flow. A caller collects
 * transcriptState, which starts as Loading, and calls retrieveTranscript with a Context and a base
 * file name. Each call launches in viewModelScope and replaces the state with Success, Empty or
 * Error when the retrieval finishes.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.minimumWait
import com.salesforce.android.smi.ui.internal.common.domain.extensions.throttled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.writeToFile
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class TranscriptViewerViewModel(
    globalState: SMIGlobalState,
    private val conversationClient: ConversationClient = globalState.conversationClient
) : ViewModel() {
    private val _transcriptState = MutableStateFlow<Result<File>>(Result.Loading)

    /**
     * Lazily starts sharing at the first collector and then keeps it for the scope's lifetime, so
     * later updates still reach new collectors.
     */
    val transcriptState: StateFlow<Result<File>> =
        _transcriptState.stateIn(viewModelScope, SharingStarted.Lazily, Result.Loading)

    fun retrieveTranscript(
        context: Context,
        fileName: String,
    ) = viewModelScope.launch {
        when (val inputStreamResult = minimumWaitRetrieveTranscript()) {
            is Result.Error -> {
                _transcriptState.value = Result.Error(inputStreamResult.exception)
            }
            is Result.Success -> {
                val inputStream = inputStreamResult.data
                // For fileName "chat" the file is named "chat.pdf".
                val outputFile = context.writeToFile(inputStream, "$fileName.$PDF_EXTENSION")
                // A null from writeToFile becomes Empty rather than Error.
                _transcriptState.value = outputFile?.let {
                    Result.Success(it)
                } ?: Result.Empty
            }
            else -> {
                // Any other Result from retrieval, such as Loading or Empty, is reported as an
                // error.
                _transcriptState.value = Result.Error(Exception(UNKNOWN_ERROR))
            }
        }
    }

    // Keeps the Loading state for at least MINIMUM_WAIT_TIME while the transcript is retrieved.
    private suspend fun minimumWaitRetrieveTranscript(): Result<InputStream> =
        minimumWait(MINIMUM_WAIT_TIME, conversationClient.throttled::retrieveTranscript)

    companion object {
        private const val MINIMUM_WAIT_TIME = 3_000L
        private const val PDF_EXTENSION = "pdf"
        private const val UNKNOWN_ERROR = "Unknown error occurred."
    }
}
