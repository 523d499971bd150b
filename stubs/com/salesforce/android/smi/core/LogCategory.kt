// Stand-in for the chat SDK's log categories, named in Core.setLogLevel's documentation.
package com.salesforce.android.smi.core

enum class LogCategory { SMI, CONSOLE }
