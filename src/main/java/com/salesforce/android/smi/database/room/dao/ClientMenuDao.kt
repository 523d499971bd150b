/*
 * Declares the participant-menu data access on top of BaseDao: a lookup by entry id that returns
 * the menu with its related data or null, and save methods for one menu or a list.
 */
package com.salesforce.android.smi.database.room.dao

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated

public abstract class ClientMenuDao : BaseDao<DatabaseParticipantMenu> {
  public abstract fun read(entryId: String): DatabaseParticipantMenuWithRelated?

  public abstract suspend fun save(obj: DatabaseParticipantMenu): Long

  public abstract suspend fun save(obj: List<DatabaseParticipantMenu>): List<Long>
}
