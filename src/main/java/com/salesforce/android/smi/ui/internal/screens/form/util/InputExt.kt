/*
 * Turns a form input's validation error into the message shown to the user, looking up each known
 * error kind in the string resources through the given Context.
 */
package com.salesforce.android.smi.ui.internal.screens.form.util

import android.content.Context

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.R

internal fun Input.ValidationError.mapToString(context: Context): String? = when (this) {
    is Input.InputValidationError -> when (this) {
        Input.InputValidationError.Required -> context.getString(R.string.smi_form_message_text_input_required_message)
    }
    is Input.SelectInput.SelectInputValidationError -> when (this) {
        Input.SelectInput.SelectInputValidationError.RequiredOneOrMore ->
            context.getString(R.string.smi_form_message_option_required_message)
    }
    is Input.TextInput.TextInputValidationError -> when (this) {
        // MaxCharacters gives an empty string rather than null, so the caller gets a blank message
        // that is not null. Any error type outside these three branches falls through to null.
        Input.TextInput.TextInputValidationError.MaxCharacters -> ""
        Input.TextInput.TextInputValidationError.EmailAddress -> context.getString(R.string.smi_form_message_text_invalid_email)
        Input.TextInput.TextInputValidationError.URL -> context.getString(R.string.smi_form_message_text_invalid_url)
    }
    else -> null
}
