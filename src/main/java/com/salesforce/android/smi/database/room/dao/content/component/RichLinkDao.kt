package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink

/**
 * Used for low level read/write interactions with the rich link data table.
 */
@Dao
abstract class RichLinkDao : UpsertBaseDao<DatabaseRichLink>() {

    /**************************************************************************
     *                              Read Only
     *************************************************************************/

    /**
     * Returns a [DatabaseRichLink] from the DatabaseRichLink table.
     *
     * @param imageId - [String] unique identifier for the rich link
     *
     * @return the matching rich link
     */
    @Query("SELECT * FROM DatabaseRichLink WHERE imageId = :imageId")
    abstract suspend fun read(imageId: String): DatabaseRichLink?

    @Query("SELECT * FROM DatabaseRichLink WHERE parentEntryId = :parentEntryId")
    abstract suspend fun readAll(parentEntryId: String): MutableList<DatabaseRichLink?>?
}
