package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.network.data.domain.conversation.Conversation

/** If any pre-chat fields have a value */
internal val Conversation.hasCompletedFields
    get(): Boolean = preChatFields?.any { it.userInput.isNotEmpty() } ?: false

/** If any pre-chat fields are visible (not hidden) */
internal val Conversation.hasVisiblePreChat
    get(): Boolean = preChatFields?.any { it.isHidden.not() } ?: false

/**
 * Treated as disabled when the conversation carries no terms and conditions at all.
 */
internal val Conversation.isTermsAndConditionsEnabled
    get(): Boolean = termsAndConditions?.isTermsAndConditionsEnabled ?: false
