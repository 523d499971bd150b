/*
 * Stores a link between a UUID identifier and a subject, unique per identifier-subject pair.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity
import java.util.UUID

@Entity(primaryKeys = ["identifier", "subject"])
internal data class DatabaseConversationParticipantCrossRef(
    val identifier: UUID,
    val subject: String
)
