/*
 * Creates the DatabaseWebView table and its two indexes when upgrading from version 5 to 6,
 * linking each web view row to a conversation entry by entryId. The IF NOT EXISTS clauses let each
 * statement run without error when the table or index is already present.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migrates the database from version 5 to version 6.
 */
@Suppress("ClassName")
public class CoreDatabase_AutoMigration_5_6_Impl : Migration(5, 6) {

    @Suppress("MaxLineLength")
    override fun migrate(connection: SQLiteConnection) {
        // The ON DELETE CASCADE rule removes web view rows together with their parent entry, and
        // only formattedUrl may be null.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `DatabaseWebView` (" +
                "`id` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`url` TEXT NOT NULL, " +
                "`queryParams` TEXT NOT NULL, " +
                "`pathParams` TEXT NOT NULL, " +
                "`parentEntryId` TEXT NOT NULL, " +
                "`formattedUrl` TEXT, " +
                "PRIMARY KEY(`id`), " +
                "FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE NO ACTION ON DELETE CASCADE " +
                ")",
        )

        // An index on the child key lets cascade deletes and per-entry lookups find web view rows
        // without scanning the whole table.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)",
        )

        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)",
        )
    }
}
