package com.salesforce.android.smi.database.room

import c4.b_2
import h4.a_2

/**
 * Migrates the database from version 4 to version 5.
 */
@Suppress("ClassName")
public class CoreDatabase_AutoMigration_4_5_Impl : b_2(4, 5) {

    @Suppress("MaxLineLength")
    override fun migrate(connection: h4.b_2) {
        // SQLite stores true as 1, so every conversation entry that already exists is marked dirty
        // after the upgrade.
        a_2.a(
            connection,
            "ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `isDirty` INTEGER NOT NULL DEFAULT true",
        )
    }
}
