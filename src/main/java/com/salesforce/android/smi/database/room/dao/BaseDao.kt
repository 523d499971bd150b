/*
 * Generic contract that Room implements for each entity. Inserts skip conflicting rows and return
 * row ids, while update and delete return how many rows were affected.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
internal interface BaseDao<in T : Any> {

    /**
     * Insert single object
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(obj: T): Long

    /**
     * Insert multiple objects
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(obj: List<T>): List<Long>

    /**
     * Update single object
     */
    @Update
    suspend fun update(obj: T): Int

    /**
     * Delete single object
     */
    @Delete
    suspend fun delete(obj: T): Int
}
