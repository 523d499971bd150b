// Stand-in for the chat SDK's factory of core clients.
package com.salesforce.android.smi.core

import android.content.Context

interface CoreClientFactory {
    fun create(context: Context, configuration: Configuration): CoreClient
}
