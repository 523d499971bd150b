package com.salesforce.android.smi.database.room.dao

/**
 * Inserts objects, updating those whose insert was ignored
 * @param T the type of object this Dao query has to map to
 */
internal abstract class UpsertBaseDao<T> : BaseDao<T> {

    /**
     * inserts single into table, updating it if the insert was ignored
     */
    open suspend fun save(obj: T): Long {
        // An insert skipped because the row already exists returns -1; shouldUpdate then
        // overwrites that row instead.
        val returnValue = insert(obj)

        return shouldUpdate(obj, returnValue)
    }

    /**
     * inserts list into table, updating the entries whose insert was ignored
     */
    open suspend fun save(obj: List<T>): List<Long> {
        val rowIds = insert(obj)
        // rowIds[i] belongs to obj[i]. For example, ids [5, -1] become [5, 0] after the second
        // object is updated.
        val result = rowIds.toMutableList()

        rowIds.forEachIndexed { rowIndex, rowId ->
            result[rowIndex] = shouldUpdate(obj[rowIndex], rowId)
        }

        return result
    }

    /**
     * Updates [obj] when its insert was ignored (-1) and returns 0 then, otherwise the row id
     */
    private suspend fun shouldUpdate(obj: T, returnValue: Long): Long {
        if (returnValue != -1L) {
            return returnValue
        }

        update(obj)
        // 0 marks an updated row, since no new row id exists.
        return 0
    }
}
