/*
 * Adds a non-null isDirty flag to conversation entries when upgrading from version 4 to 5. Every
 * existing entry starts as true, which SQLite stores as 1.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migrates the database from version 4 to version 5.
 */
@Suppress("ClassName")
public class CoreDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {

    @Suppress("MaxLineLength")
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `isDirty` INTEGER NOT NULL DEFAULT true",
        )
    }
}
