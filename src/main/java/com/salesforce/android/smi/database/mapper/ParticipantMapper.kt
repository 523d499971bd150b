/*
 * Converts chat participants between Room database rows and the domain CoreParticipant model, in
 * both directions. On reading, a participant can be paired with client menu option items found in
 * stored conversation entries: mapDatabaseParticipantRelatedToParticipantList builds a lookup from
 * participant subject to items, and the two-argument mapToParticipant adds those items to the base
 * mapping. The role type is stored as the enum name string and rebuilt with
 * ParticipantRoleType.enumValueOf.
 */
package com.salesforce.android.smi.database.mapper

import com.salesforce.android.smi.database.mapper.entryPayload.component.mapDatabaseToClientMenuOptionItemsList
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType

internal fun mapDatabaseParticipantRelatedToParticipantList(
    input: List<DatabaseParticipantWithRelated>,
    clientMenuEntries: List<DatabaseConversationEntryWithRelated>,
): List<CoreParticipant> {
    // Non-empty client menu option items keyed by participant subject
    val entryMapper = clientMenuEntries
        .flatMap { entryWithRelated ->
            val conversationEntryId = entryWithRelated.conversationEntry.identifier
            // A null entries list counts as no entries. mapNotNull then drops every entry whose
            // menu maps to no option items.
            entryWithRelated.entries
                .orEmpty()
                .mapNotNull { entry ->
                    val clientMenuOptionItems = mapDatabaseToClientMenuOptionItemsList(
                        conversationEntryId,
                        entry.clientMenu?.optionItems.orEmpty(),
                    )
                    // Only subjects with at least one item reach the map. If two entries carry
                    // menus for the same subject, toMap keeps the pair that comes last in
                    // clientMenuEntries order.
                    clientMenuOptionItems
                        .takeIf { it.isNotEmpty() }
                        ?.let { entry.participant.subject to it }
                }
        }
        .toMap()
    return input.mapList {
        // A participant with no key in the lookup gets null here, so its clientMenu stays null
        // instead of holding an empty menu.
        mapToParticipant(it, entryMapper[it.participant.subject])
    }
}

/**
 * Plain rows carry no related entries, so no client menu is attached to these results.
 */
internal fun mapDatabaseParticipantToParticipantList(input: List<DatabaseParticipant>): List<CoreParticipant> =
    input.mapList {
        mapToParticipant(it)
    }

internal fun mapToDatabaseParticipantList(input: List<CoreParticipant>): List<DatabaseParticipant> =
    input.mapList {
        mapToDatabaseParticipant(it)
    }

/**
 * Accepts any Participant and keeps only roleType.name as a string. Reading turns that string back
 * into the enum.
 */
internal fun mapToDatabaseParticipant(input: Participant): DatabaseParticipant =
    DatabaseParticipant(
        subject = input.subject,
        isLocal = input.isLocal,
        app = input.app,
        role = input.roleType.name,
        context = input.context,
        displayName = input.displayName,
    )

/**
 * A null item list gives a null clientMenu. A non-null list is wrapped in ParticipantClientMenu
 * and set on a copy of the base mapping.
 */
internal fun mapToParticipant(
    input: DatabaseParticipantWithRelated,
    clientMenu: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>?,
): CoreParticipant = mapToParticipant(input.participant).copy(
    clientMenu = clientMenu?.let { ParticipantClientMenu(clientMenu) },
)

internal fun mapToParticipant(input: DatabaseParticipant): CoreParticipant = CoreParticipant(
    subject = input.subject,
    isLocal = input.isLocal,
    app = input.app,
    roleType = ParticipantRoleType.enumValueOf(input.role),
    context = input.context,
    displayName = input.displayName,
)
