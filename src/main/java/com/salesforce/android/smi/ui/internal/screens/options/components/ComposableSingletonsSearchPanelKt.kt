/*
 * Holds the composable lambda instances shared by the search panel, each created once when the
 * object is first accessed and then reused by every caller. Every field wraps a block with
 * composableLambdaInstance under a fixed integer key, with tracked set to false. It then casts the
 * result to a plain function type taking a Composer and an Int. lambda_4 also takes a
 * LazyItemScope and defines its content inline, while the rest wrap SearchPanelLambda blocks.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * @suppress
 */
object `ComposableSingletons$SearchPanelKt` {
    /**
     * Each field has its own constant key so the runtime can tell the lambdas apart across
     * compositions. The cast exposes the lambda object as an ordinary function type that callers
     * can pass as content.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -88716935,
        tracked = false,
        block = SearchPanelLambda1,
    ) as (Composer, Int) -> Unit

    /**
     * Field numbers and block numbers do not line up: lambda_2 wraps SearchPanelLambda4. When
     * tracing which content is shown, follow the block argument rather than the field name.
     */
    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 857129484,
        tracked = false,
        block = SearchPanelLambda4,
    ) as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1148361395,
        tracked = false,
        block = SearchPanelLambda5,
    ) as (Composer, Int) -> Unit

    // Header row of the recent searches list
    internal val lambda_4: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(
        key = -264904740,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            Text(
                modifier = Modifier.padding(ButtonDefaults.q()),
                color = MaterialTheme.branding.options.messageSearch.historyHeader,
                text = stringResource(id = R.string.smi_recent_searches_header),
                style = MaterialTheme.typography.n(),
            )
        },
    ) as (LazyItemScope, Composer, Int) -> Unit

    /**
     * lambda_4 above is the only entry shaped for a lazy list item slot, and the entries from here
     * on return to the two-argument form.
     */
    internal val lambda_5: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 563262482,
        tracked = false,
        block = SearchPanelLambda7,
    ) as (Composer, Int) -> Unit

    internal val lambda_6: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -346284323,
        tracked = false,
        block = SearchPanelLambda8,
    ) as (Composer, Int) -> Unit

    internal val lambda_7: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1172693702,
        tracked = false,
        block = SearchPanelLambda9,
    ) as (Composer, Int) -> Unit

    internal val lambda_8: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1975760653,
        tracked = false,
        block = SearchPanelLambda10,
    ) as (Composer, Int) -> Unit

    internal val lambda_9: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -256393521,
        tracked = false,
        block = SearchPanelLambda11,
    ) as (Composer, Int) -> Unit

    /**
     * lambda_10 and lambda_11 wrap SearchPanelLambda2 and SearchPanelLambda3, so those blocks are
     * reached through the last two fields, not the second and third.
     */
    internal val lambda_10: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1461595850,
        tracked = false,
        block = SearchPanelLambda2,
    ) as (Composer, Int) -> Unit

    internal val lambda_11: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 246923521,
        tracked = false,
        block = SearchPanelLambda3,
    ) as (Composer, Int) -> Unit
}
