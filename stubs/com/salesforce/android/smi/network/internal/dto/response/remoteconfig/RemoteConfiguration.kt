// Stand-in for the chat SDK's remote configuration; nothing reads it.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

class RemoteConfiguration
