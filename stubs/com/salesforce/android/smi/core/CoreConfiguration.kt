// Stand-in for the chat SDK's configuration: the deployment a client talks to.
package com.salesforce.android.smi.core

interface Configuration

data class CoreConfiguration(
    val url: String,
    val organizationId: String,
    val developerName: String,
    val userVerificationRequired: Boolean,
) : Configuration
