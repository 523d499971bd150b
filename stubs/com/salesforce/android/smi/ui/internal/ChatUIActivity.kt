// Stand-in for the chat SDK's chat screen: a plain activity that shows nothing.
package com.salesforce.android.smi.ui.internal

import android.app.Activity

class ChatUIActivity : Activity()
