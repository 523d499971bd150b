// Stand-in for the chat SDK's pre-chat field: its name and the value filled in.
package com.salesforce.android.smi.network.data.domain.prechat

data class PreChatField(val name: String, var userInput: String = "")
