/*
 * Adds a non-null isHidden flag to pre-chat fields when upgrading from version 3 to 4. Existing
 * rows default to false, which SQLite stores as 0.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migrates the database from version 3 to version 4.
 */
@Suppress("ClassName")
public class CoreDatabase_AutoMigration_3_4_Impl : Migration(3, 4) {

    @Suppress("MaxLineLength")
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `DatabasePreChatField` ADD COLUMN `isHidden` INTEGER NOT NULL DEFAULT false",
        )
    }
}
