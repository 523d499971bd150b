/*
 * Renders a bordered card that lists a participant's client menu options as tappable rows. Each
 * row passes its own item back through the caller's selection callback. ClientMenu wraps CardMenu
 * in one accessibility group labelled with a localized title. It emits one CardMenuItem per item,
 * in list order, and every row uses the same branding colours from MaterialTheme.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.CardMenu
import com.salesforce.android.smi.ui.internal.common.component.CardMenuItem
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun ClientMenu(
    modifier: Modifier = Modifier,
    menuItems: List<ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
) {
    // The label is resolved here, outside the semantics block, because stringResource is
    // composable and cannot be called inside the non-composable semantics lambda.
    val containerAccessibilityLabel = stringResource(id = R.string.smi_participant_client_menu_title_accessibility)
    CardMenu(
        modifier = modifier.semantics {
            // Marking the card as a traversal group keeps screen readers on the menu rows as a
            // unit, and the one label serves as both content and state description.
            isTraversalGroup = true
            contentDescription = containerAccessibilityLabel
            stateDescription = containerAccessibilityLabel
        },
        border = true,
        colors = CardDefaults.b(
            containerColor = MaterialTheme.branding.options.participantClientMenuItemBackground,
        ),
    ) {
        // lastItem is true only for the final row. With 3 items, index 2 gives 2 + 1 == 3. An
        // empty list emits no rows and leaves only the bordered card.
        menuItems.forEachIndexed { index, item ->
            CardMenuItem(
                title = item.title,
                onClick = { onSelectMenuItem(item) },
                lastItem = (index + 1 == menuItems.size),
                textAlign = TextAlign.f(),
                textStyle = MaterialTheme.typography.o().copy(fontWeight = FontWeight.c()),
                colors = ButtonDefaults.w(
                    containerColor = MaterialTheme.branding.options.participantClientMenuItemBackground,
                    contentColor = MaterialTheme.branding.options.participantClientMenuItemText,
                ),
                overridePressedBackgroundColor = MaterialTheme.branding.options.participantClientMenuItemFocusBackground,
            )
        }
    }
}

/**
 * The preview builds three items with ids item0 to item2 and titles Title 0 to Title 2 inside
 * SMITheme, and taps do nothing because the callback is empty.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ClientMenuPreview() {
    val menuItems = List(3) { index -> ParticipantClientMenuOptionItem("item$index", null, "Title $index") }
    SMITheme {
        ClientMenu(
            menuItems = menuItems,
            onSelectMenuItem = {},
        )
    }
}
