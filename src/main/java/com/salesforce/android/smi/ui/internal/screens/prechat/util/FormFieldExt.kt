package com.salesforce.android.smi.ui.internal.screens.prechat.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewMode

/**
 * [String] representation of a given [PreChatErrorType].
 */
@Composable
public fun PreChatErrorType.mapToString(): String? = when (this) {
    // Error types not listed below map to null, so callers have no message to show for them.
    PreChatErrorType.RequiredField -> stringResource(R.string.smi_pre_chat_error_field_required)
    PreChatErrorType.EmailFormat -> stringResource(R.string.smi_pre_chat_error_valid_email_format)
    PreChatErrorType.NumberFormat -> stringResource(R.string.smi_pre_chat_error_valid_number_format)
    PreChatErrorType.PhoneFormat -> stringResource(R.string.smi_pre_chat_error_valid_phone_format)
    PreChatErrorType.RequiresTermsAccepted -> stringResource(R.string.smi_terms_and_conditions_error)
    else -> null
}

/**
 * [String] representation of a given [PreChatViewMode].
 */
@Composable
public fun PreChatViewMode.mapToString(): String = when (this) {
    // Both start modes share one title. Only the submission receipt gets its own title.
    PreChatViewMode.ConversationStart,
    PreChatViewMode.SessionStart,
    -> stringResource(R.string.smi_pre_chat_title)
    PreChatViewMode.SubmissionReceipt -> stringResource(R.string.smi_pre_chat_submission_review_title)
}

/**
 * Resolve a label for a form field. For a Prechat field this is either [PreChatFieldLabel.display] or a formatted
 * string indicating that the field is required. See [smi_pre_chat_required].
 */
@Composable
public fun FormField.mapToLabel(): String = when (this) {
    is PreChatField -> {
        // A required field's display label is wrapped in the required format string. Any other
        // FormField that is not terms and conditions gets an empty label.
        if (required) {
            stringResource(R.string.smi_pre_chat_required, labels.display)
        } else {
            labels.display
        }
    }
    is TermsAndConditions -> stringResource(R.string.smi_terms_and_conditions_accept)
    else -> ""
}

/**
 * Provides the content description for a field, announcing when it is required.
 */
@Composable
public fun FormField.mapToContentDescription(): String =
    (this as? PreChatField)?.takeIf { it.required }?.let {
        // Only a required PreChatField gets the dedicated accessibility string. Every other field
        // reuses its visible label, so a terms field announces the accept text.
        stringResource(
            R.string.smi_pre_chat_required_accessibility,
            (this as PreChatField).labels.display,
        )
    } ?: mapToLabel()

/**
 * Provides the required keyboard type by [PreChatFieldType].
 */
public fun PreChatField.mapToKeyboardType(): KeyboardType = when (this.type) {
    // Field types without a mapping fall back to the ASCII keyboard.
    PreChatFieldType.Email -> KeyboardType.Email
    PreChatFieldType.Number -> KeyboardType.Number
    PreChatFieldType.Phone -> KeyboardType.Phone
    PreChatFieldType.Text -> KeyboardType.Text
    else -> KeyboardType.Ascii
}

/**
 * Returns the state of the check from the [FormField] value.
 */
public fun FormField.mapToChecked(): Boolean = this.userInput == "true"
