/*
 * Persists form input values in the DatabaseInputValue table through Room, with suspending insert,
 * batch insert, update and delete. Three statement adapters are built once in init and then
 * reused. Each public method hands one adapter a connection inside performSuspending, run as a
 * writable transaction, so a failing statement rolls back that call's work. Update and delete
 * match rows by their numeric id, while insert lets an id of 0 be filled in by the database. The
 * two enum fields are written as text by private mapping functions, which is why the required
 * converter list is empty.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

public class FormInputValueDao_Impl(
    private val db: RoomDatabase,
) : FormInputValueDao() {
    private val insertAdapter: EntityInsertAdapter<DatabaseInputValue>
    private val deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseInputValue>
    private val updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseInputValue>
    init {
        this.insertAdapter = object : EntityInsertAdapter<DatabaseInputValue>() {
            // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity leaves its key for the
            // database to fill. For example, id 0 is stored as NULL and the database fills it,
            // while id 42 is stored as 42. With OR IGNORE, a row that clashes with an existing
            // one, such as a second id 42, is skipped without an error.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseInputValue` (`parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseInputValue) {
                statement.G0(1, entity.parentEntryId)
                statement.G0(2, __InputValueType_enumToString(entity.inputValueType))
                statement.G0(3, entity.inputValueId)
                val _tmpInputValueLabel: String? = entity.inputValueLabel
                // Columns 4 to 6 are nullable and get an explicit NULL. Bind positions must stay
                // in step with the column list in the query.
                if (_tmpInputValueLabel == null) {
                    statement.bindNull(4)
                } else {
                    statement.G0(4, _tmpInputValueLabel)
                }
                val _tmpValueType: Value.ValueType? = entity.valueType
                if (_tmpValueType == null) {
                    statement.bindNull(5)
                } else {
                    statement.G0(5, __ValueType_enumToString(_tmpValueType))
                }
                val _tmpValue: String? = entity.value
                if (_tmpValue == null) {
                    statement.bindNull(6)
                } else {
                    statement.G0(6, _tmpValue)
                }
                // Bound last to feed the trailing nullif placeholder.
                statement.bindLong(7, entity.id)
            }
        }
        this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseInputValue>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseInputValue` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseInputValue) {
                statement.bindLong(1, entity.id)
            }
        }
        this.updateAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseInputValue>() {
            // OR ABORT ends the statement with an error on a constraint clash instead of skipping
            // the row.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseInputValue` SET `parentEntryId` = ?,`inputValueType` = ?,`inputValueId` = ?,`inputValueLabel` = ?,`valueType` = ?,`value` = ?,`id` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseInputValue) {
                statement.G0(1, entity.parentEntryId)
                statement.G0(2, __InputValueType_enumToString(entity.inputValueType))
                statement.G0(3, entity.inputValueId)
                val _tmpInputValueLabel: String? = entity.inputValueLabel
                if (_tmpInputValueLabel == null) {
                    statement.bindNull(4)
                } else {
                    statement.G0(4, _tmpInputValueLabel)
                }
                val _tmpValueType: Value.ValueType? = entity.valueType
                if (_tmpValueType == null) {
                    statement.bindNull(5)
                } else {
                    statement.G0(5, __ValueType_enumToString(_tmpValueType))
                }
                val _tmpValue: String? = entity.value
                if (_tmpValue == null) {
                    statement.bindNull(6)
                } else {
                    statement.G0(6, _tmpValue)
                }
                // Position 7 sets id and position 8 selects the row by id. Both take entity.id, so
                // the key never changes, and an id with no row updates nothing and returns 0.
                statement.bindLong(7, entity.id)
                statement.bindLong(8, entity.id)
            }
        }
    }

    // Enum values are stored by their constant names.
    private fun __InputValueType_enumToString(_value: InputValue.InputValueType): String = when (_value) {
        InputValue.InputValueType.SingleInputValue -> "SingleInputValue"
        InputValue.InputValueType.SelectedOptionsInputValue -> "SelectedOptionsInputValue"
    }

    /**
     * This when is exhaustive, so a new ValueType constant won't compile until it gets a string
     * here. Rows already written keep their text, so changing a literal leaves older rows with the
     * previous spelling.
     */
    private fun __ValueType_enumToString(_value: Value.ValueType): String = when (_value) {
        Value.ValueType.TextValue -> "TextValue"
        Value.ValueType.IntegerValue -> "IntegerValue"
        Value.ValueType.DoubleValue -> "DoubleValue"
        Value.ValueType.UrlValue -> "UrlValue"
        Value.ValueType.DateValue -> "DateValue"
        Value.ValueType.DateTimeValue -> "DateTimeValue"
    }

    /**
     * Returns the number of rows removed, which is 0 when no row has this id. The false and true
     * arguments run the block as a write inside a transaction.
     */
    public override suspend fun delete(obj: DatabaseInputValue): Int = performSuspending(db, false, true) { _connection ->
        val _result: Int = deleteAdapter.handle(_connection, obj)
        _result
    }

    /**
     * Returns the new row id. A duplicate skipped by OR IGNORE raises no error.
     */
    public override suspend fun insert(obj: DatabaseInputValue): Long = performSuspending(db, false, true) { _connection ->
        val _result: Long = insertAdapter.insertAndReturnId(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseInputValue): Int = performSuspending(db, false, true) { _connection ->
        val _result: Int = updateAdapter.handle(_connection, obj)
        _result
    }

    /**
     * The whole list is inserted in one transaction, so an exception on any element also rolls
     * back the elements before it. Ignored duplicates don't throw. The result holds one id per
     * input element, in input order.
     */
    public override suspend fun insert(obj: List<DatabaseInputValue>): List<Long> = performSuspending(db, false, true) { _connection ->
        val _result: List<Long> = insertAdapter.insertAndReturnIdsList(_connection, obj)
        _result
    }

    public companion object {
        /**
         * Empty because the enum columns are mapped by the private functions above.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
