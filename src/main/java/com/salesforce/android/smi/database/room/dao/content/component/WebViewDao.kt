package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView

/**
 * Handles database interactions (low-level read/write operations) related to WebView persistent data.
 */
@Dao
abstract class WebViewDao : UpsertBaseDao<DatabaseWebView>() {

    /**
     * These queries name the entity's table, DatabaseWebView, which the writes use too.
     */
    @Query("SELECT * FROM DatabaseWebView WHERE id = :id")
    abstract suspend fun read(id: String): DatabaseWebView?

    @Query("SELECT * FROM DatabaseWebView")
    abstract suspend fun readAll(): List<DatabaseWebView?>
}
