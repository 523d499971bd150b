// Stand-in for the chat SDK's UI client: it makes the core client and opens the chat screen (a plain
// activity), which opens its conversation on the in-process MessagingServer.
package com.salesforce.android.smi.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.core.internal.MessagingServer
import com.salesforce.android.smi.ui.internal.ChatUIActivity

class UIClient private constructor(private val configuration: UIConfiguration) {
    private var coreClient: CoreClient? = null

    fun coreClient(context: Context): CoreClient =
        coreClient ?: CoreClient.factory.create(context, configuration.coreConfiguration).also { coreClient = it }

    fun openConversationActivity(context: Context) {
        MessagingServer.open(configuration.conversationId, (coreClient as? InternalCoreClient)?.preChatValuesProvider)
        val intent = Intent(context, ChatUIActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    object Factory {
        fun create(configuration: UIConfiguration): UIClient = UIClient(configuration)
    }
}
