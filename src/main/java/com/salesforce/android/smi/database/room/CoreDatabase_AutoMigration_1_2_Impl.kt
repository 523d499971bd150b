package com.salesforce.android.smi.database.room

import c4.b_2
import h4.a_2

/**
 * Migrates the database from version 1 to version 2.
 */
@Suppress("ClassName")
public class CoreDatabase_AutoMigration_1_2_Impl : b_2(1, 2) {

    @Suppress("MaxLineLength")
    override fun migrate(connection: h4.b_2) {
        // The nullable columns added here default to NULL, so rows written before version 2 read
        // back with no error and no wait estimate.
        a_2.a(
            connection,
            "ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorMessage` TEXT DEFAULT NULL",
        )
        a_2.a(
            connection,
            "ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorCode` INTEGER DEFAULT NULL",
        )
        // SQLite only accepts a NOT NULL column in ADD COLUMN when it has a non-null default, so
        // existing routing results get an empty failureReason.
        a_2.a(
            connection,
            "ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `failureReason` TEXT NOT NULL DEFAULT ''",
        )
        a_2.a(
            connection,
            "ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `isEWTRequested` INTEGER DEFAULT NULL",
        )
        a_2.a(
            connection,
            "ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `estimatedWaitTimeInSeconds` INTEGER DEFAULT NULL",
        )
    }
}
