/*
 * Keyed only by parentId, which by default comes from parentSectionId: 7 gives
 * "FormOptionItemCrossRef7".
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity

@Entity(primaryKeys = ["parentId"])
data class DatabaseFormOptionItemCrossRef(
    val parentSectionId: Long,
    val parentId: String = "FormOptionItemCrossRef$parentSectionId"
)
