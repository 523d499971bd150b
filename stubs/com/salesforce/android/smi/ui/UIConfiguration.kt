// Stand-in for the chat SDK's UI configuration: the deployment and the conversation the chat screen shows.
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.core.CoreConfiguration
import java.util.UUID

data class UIConfiguration(val coreConfiguration: CoreConfiguration, val conversationId: UUID)
