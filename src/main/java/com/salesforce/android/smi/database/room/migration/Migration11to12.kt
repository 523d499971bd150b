/*
 * Auto-migration spec with no overrides, so it adds no custom steps.
 */
package com.salesforce.android.smi.database.room.migration

import androidx.room.migration.AutoMigrationSpec

public class Migration11to12 : AutoMigrationSpec
