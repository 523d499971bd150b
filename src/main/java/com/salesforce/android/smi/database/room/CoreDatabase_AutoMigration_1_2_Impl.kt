/*
 * Upgrades a version 1 database in place by adding five columns to two existing tables. Existing
 * rows are kept and take each new column's default.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migrates the database from version 1 to version 2.
 */
@Suppress("ClassName")
public class CoreDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {

    @Suppress("MaxLineLength")
    override fun migrate(connection: SQLiteConnection) {
        // Rows written before this migration read NULL in the new error columns.
        connection.execSQL(
            "ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorMessage` TEXT DEFAULT NULL",
        )
        connection.execSQL(
            "ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorCode` INTEGER DEFAULT NULL",
        )
        // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, so
        // existing routing results get an empty failureReason.
        connection.execSQL(
            "ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `failureReason` TEXT NOT NULL DEFAULT ''",
        )
        connection.execSQL(
            "ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `isEWTRequested` INTEGER DEFAULT NULL",
        )
        connection.execSQL(
            "ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `estimatedWaitTimeInSeconds` INTEGER DEFAULT NULL",
        )
    }
}
