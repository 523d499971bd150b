/*
 * Stores a link between an entry and a subject, allowed once per entryId-subject pair.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity

@Entity(primaryKeys = ["entryId", "subject"])
internal data class DatabaseConversationEntryParticipantCrossRef(
    val entryId: String,
    val subject: String
)
