/*
 * Exposes CoreClient calls as cold flows, so each collection runs the retrieval again and emits
 * its outcome.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal val CoreClient.remoteConfiguration
    get() = flow {
        // Loading goes out first, so collectors can show progress while the retrieval suspends.
        emit(Result.Loading)
        emit(retrieveRemoteConfiguration())
    }

internal fun CoreClient.isWithinBusinessHours(openedTimestamp: Long): Flow<Boolean> = flow {
    val data = retrieveBusinessHours().data
    // When no business-hours data comes back, the check falls back to true, treating the timestamp
    // as within hours.
    val isWithin = data?.isWithinBusinessHours(openedTimestamp) ?: true

    emit(isWithin)
}

internal fun CoreClient.networkIndicatorState(scope: CoroutineScope) =
    NetworkIndicatorManager(scope, networkConnectivityStatusFlow).flow
