/*
 * Renders the terms-and-conditions block of the pre-chat form: an optional markdown label tinted
 * with the branding's pre-chat text colour, followed by a checkbox only when the terms are marked
 * required. The whole column is merged into one accessibility node whose state description says
 * whether the terms are accepted, taken from isChecked. A preview builds sample data with
 * unchecked input, stores its validation result as the error type, and renders the field inside
 * the theme.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.LocalViewComponents
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormCheckbox
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.getBranding

/**
 * Terms and Conditions field.
 *
 * @param modifier optional [Modifier]'s for styling this field.
 * @param termsAndConditions the [TermsAndConditions] object containing the consent fields displayed with the checkbox.
 * @param enabled allows the component to be disabled.
 * @param readOnly allows the component to be viewed, not edited.
 */
@Composable
public fun TermsAndConditionsField(
    modifier: Modifier = Modifier,
    termsAndConditions: TermsAndConditions,
    enabled: Boolean = true,
    readOnly: Boolean = false,
) {
    // Read during composition because the semantics block below runs outside a composable scope
    // and needs a Context to resolve strings.
    val context = LocalContext.current
    val components = LocalViewComponents.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(true) {
                // Passing true to semantics merges the children's semantics, so screen readers
                // announce the label, checkbox and this accepted or not-accepted state as a single
                // element.
                if (termsAndConditions.isChecked) {
                    stateDescription = context.getString(
                        R.string.smi_terms_and_conditions_accepted_accessibility,
                    )
                } else {
                    stateDescription = context.getString(
                        R.string.smi_terms_and_conditions_not_accepted_accessibility,
                    )
                }
            },
        verticalArrangement = Arrangement.Center,
    ) {
        // A null label renders nothing here, leaving only the checkbox, or an empty column when
        // the terms are not required.
        termsAndConditions.label?.let {
            components.MarkdownContent(it) {
                // The fallback block shows plain Text in bodyMedium, recoloured with the
                // branding's pre-chat text colour.
                CompositionLocalProvider(
                    LocalTextStyle provides MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.getBranding().preChat.prechatText,
                    ),
                ) {
                    Text(text = it)
                }
            }
        }

        // The flag is nullable, so null is treated like false and no checkbox is shown.
        if (termsAndConditions.isTermsAndConditionsRequired == true) {
            FormCheckbox(
                field = termsAndConditions,
                readOnly = readOnly,
                enabled = enabled,
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun TermsAndConditionsPreview() {
    val termsAndConditions = PreviewTestData.termsAndConditionsField
    // Input "false" is validated and the result stored in errorType, so the preview shows the
    // field after an unchecked validation.
    termsAndConditions.userInput = "false"
    termsAndConditions.errorType = termsAndConditions.validate()
    SMITheme {
        TermsAndConditionsField(modifier = Modifier, termsAndConditions = termsAndConditions)
    }
}
