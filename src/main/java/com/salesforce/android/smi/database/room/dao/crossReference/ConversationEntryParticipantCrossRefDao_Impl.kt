/*
 * Implements ConversationEntryParticipantCrossRefDao against a RoomDatabase, mapping rows with the
 * text columns entryId and subject to DatabaseConversationEntryParticipantCrossRef objects and
 * back. Three statement adapters are built once in init and reused, and each one binds the
 * entity's two fields into fixed SQL. The two reads prepare a statement, bind any argument, step
 * through the rows and close the statement in finally. Every method runs through
 * performSuspending, with reads as read-only outside a transaction and writes inside a
 * transaction.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ConversationEntryParticipantCrossRefDao_Impl(
    __db: RoomDatabase,
) : ConversationEntryParticipantCrossRefDao() {
    /**
     * Every method passes this database to performSuspending.
     */
    private val __db: RoomDatabase

    /**
     * With OR IGNORE, a row that clashes with an existing key is skipped instead of making the
     * call throw.
     */
    private val __insertAdapterOfDatabaseConversationEntryParticipantCrossRef:
        EntityInsertAdapter<DatabaseConversationEntryParticipantCrossRef>

    /**
     * Matches on entryId and subject together, so only that exact pair is removed and other
     * subjects under the same entryId stay.
     */
    private val __deleteAdapterOfDatabaseConversationEntryParticipantCrossRef:
        EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>

    /**
     * The SET and WHERE values come from the same entity, so this update never moves a row to a
     * new entryId or subject.
     */
    private val __updateAdapterOfDatabaseConversationEntryParticipantCrossRef:
        EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>

    init {
        // The constructor parameter shadows the property of the same name, so this. is needed to
        // assign the property.
        this.__db = __db
        this.__insertAdapterOfDatabaseConversationEntryParticipantCrossRef = object :
            EntityInsertAdapter<DatabaseConversationEntryParticipantCrossRef>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement,
                    entity: DatabaseConversationEntryParticipantCrossRef) {
                // Bind indexes are 1-based and follow the order of the ? placeholders in
                // createQuery.
                statement.bindText(1, entity.entryId)
                statement.bindText(2, entity.subject)
            }
        }
        this.__deleteAdapterOfDatabaseConversationEntryParticipantCrossRef = object :
            EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>() {
            protected override fun createQuery(): String =
                "DELETE FROM `DatabaseConversationEntryParticipantCrossRef` WHERE `entryId` = ? AND `subject` = ?"

            protected override fun bind(statement: SQLiteStatement,
                    entity: DatabaseConversationEntryParticipantCrossRef) {
                statement.bindText(1, entity.entryId)
                statement.bindText(2, entity.subject)
            }
        }
        this.__updateAdapterOfDatabaseConversationEntryParticipantCrossRef = object :
            EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `DatabaseConversationEntryParticipantCrossRef` SET `entryId` = ?,`subject` = ? WHERE `entryId` = ? AND `subject` = ?"

            protected override fun bind(statement: SQLiteStatement,
                    entity: DatabaseConversationEntryParticipantCrossRef) {
                statement.bindText(1, entity.entryId)
                statement.bindText(2, entity.subject)
                // Positions 3 and 4 fill the WHERE clause. For example, entity (e1, s1) gives SET
                // entryId=e1, subject=s1 WHERE entryId=e1 AND subject=s1, which returns 1 if that
                // row exists and 0 if not.
                statement.bindText(3, entity.entryId)
                statement.bindText(4, entity.subject)
            }
        }
    }

    /**
     * Runs read-only without a transaction, and the finally block closes the statement even when
     * stepping or mapping throws.
     */
    public override suspend fun read(entryId: String): DatabaseConversationEntryParticipantCrossRef = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM DatabaseConversationEntryParticipantCrossRef WHERE entryId = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, entryId)
            // Column positions are looked up by name once, before stepping, and a missing column
            // throws.
            val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
            val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
            val _result: DatabaseConversationEntryParticipantCrossRef
            // Only the first row is read. The query has no ORDER BY, so the SQL does not fix which
            // subject comes back when an entryId has several.
            if (_stmt.step()) {
                val _tmpEntryId: String
                _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
                val _tmpSubject: String
                _tmpSubject = _stmt.getText(_columnIndexOfSubject)
                _result = DatabaseConversationEntryParticipantCrossRef(_tmpEntryId, _tmpSubject)
            } else {
                // Because the result cannot be null, a missing row throws IllegalStateException
                // through error(), so callers must expect that exception.
                error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef>.")
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the number of rows deleted, which is 0 when no row has this entryId and subject
     * pair.
     */
    public override suspend fun delete(obj: DatabaseConversationEntryParticipantCrossRef): Int =
        performSuspending(__db, false, true) { _connection ->
            val _result: Int = __deleteAdapterOfDatabaseConversationEntryParticipantCrossRef.handle(_connection,
                    obj)
            _result
        }

    public override suspend fun insert(obj: DatabaseConversationEntryParticipantCrossRef): Long =
        performSuspending(__db, false, true) { _connection ->
            val _result: Long = __insertAdapterOfDatabaseConversationEntryParticipantCrossRef.insertAndReturnId(_connection,
                    obj)
            _result
        }

    /**
     * The query sets no order. An empty table yields an empty list rather than an error.
     */
    public override suspend fun read(): List<DatabaseConversationEntryParticipantCrossRef> = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM DatabaseConversationEntryParticipantCrossRef"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
            val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
            val _result: MutableList<DatabaseConversationEntryParticipantCrossRef> = mutableListOf()
            while (_stmt.step()) {
                val _item: DatabaseConversationEntryParticipantCrossRef
                val _tmpEntryId: String
                _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
                val _tmpSubject: String
                _tmpSubject = _stmt.getText(_columnIndexOfSubject)
                _item = DatabaseConversationEntryParticipantCrossRef(_tmpEntryId, _tmpSubject)
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun update(obj: DatabaseConversationEntryParticipantCrossRef): Int =
        performSuspending(__db, false, true) { _connection ->
            val _result: Int = __updateAdapterOfDatabaseConversationEntryParticipantCrossRef.handle(_connection,
                    obj)
            _result
        }

    /**
     * All elements are inserted in one transaction, and one id comes back per element in list
     * order. An exception on any element therefore rolls back the earlier inserts too.
     */
    public override suspend fun insert(obj: List<DatabaseConversationEntryParticipantCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
        val _result: List<Long> =
                __insertAdapterOfDatabaseConversationEntryParticipantCrossRef.insertAndReturnIdsList(_connection,
                obj)
        _result
    }

    public companion object {
        /**
         * Empty because both columns are Strings, which are bound directly with bindText.
         */
        public val requiredConverters: List<KClass<*>>
            get() = emptyList()
    }
}
