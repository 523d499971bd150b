// Stand-in for the chat SDK's factory of core clients.
package com.salesforce.android.smi.core.internal

import android.content.Context
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreClientFactory

internal object InternalCoreClientFactory : CoreClientFactory {
    override fun create(context: Context, configuration: Configuration): CoreClient = InternalCoreClient(configuration)
}
