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
     * These queries name the table webViewTable rather than the entity class name used by sibling
     * DAOs. It must match DatabaseWebView's table.
     */
    @Query("SELECT * FROM webViewTable WHERE id = :id")
    abstract suspend fun read(id: String): DatabaseWebView?

    @Query("SELECT * FROM webViewTable")
    abstract suspend fun readAll(): List<DatabaseWebView?>
}
