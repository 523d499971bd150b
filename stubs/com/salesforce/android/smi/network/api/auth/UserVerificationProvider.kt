// Stand-in for the chat SDK's provider of user verification; the app registers none.
package com.salesforce.android.smi.network.api.auth

interface UserVerificationProvider
