/*
 * Stores a named link between a choiceListId and a conversationId; the pair together forms the
 * primary key.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity
import java.util.UUID

@Entity(primaryKeys = ["choiceListId", "conversationId"])
internal data class DatabaseChoiceListCrossRef (
    val name: String,
    val choiceListId: String,
    val conversationId: UUID
)
