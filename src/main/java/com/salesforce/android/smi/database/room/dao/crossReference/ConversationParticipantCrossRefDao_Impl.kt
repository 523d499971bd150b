/*
 * Implements ConversationParticipantCrossRefDao against a RoomDatabase for rows that pair a UUID
 * identifier with a text subject. Each bind converts the identifier to bytes with
 * convertUUIDToByte, and each read converts it back with convertByteToUUID, so lookups compare
 * blobs. Write adapters are built once in init and reused, binding both fields into fixed SQL. The
 * two reads prepare, bind, step and close a statement. All work goes through performSuspending,
 * with reads read-only and writes inside a transaction.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef
import java.util.UUID
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ConversationParticipantCrossRefDao_Impl(
    __db: RoomDatabase,
) : ConversationParticipantCrossRefDao() {
    /**
     * Every method passes this database to performSuspending.
     */
    private val __db: RoomDatabase

    /**
     * With OR IGNORE, a row that clashes with an existing one is skipped instead of making the
     * call throw.
     */
    private val __insertAdapterOfDatabaseConversationParticipantCrossRef:
        EntityInsertAdapter<DatabaseConversationParticipantCrossRef>

    /**
     * Matches identifier and subject together, so other subjects with the same identifier are
     * kept.
     */
    private val __deleteAdapterOfDatabaseConversationParticipantCrossRef:
        EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>

    /**
     * The SET and WHERE values both come from one entity, so the row keeps its identifier and
     * subject. The result is 1 when the pair is present and 0 otherwise.
     */
    private val __updateAdapterOfDatabaseConversationParticipantCrossRef:
        EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>

    init {
        // The constructor parameter shadows the property, so this. is needed to assign the
        // property.
        this.__db = __db
        this.__insertAdapterOfDatabaseConversationParticipantCrossRef = object :
            EntityInsertAdapter<DatabaseConversationParticipantCrossRef>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement,
                    entity: DatabaseConversationParticipantCrossRef) {
                // The UUID is bound as a 16-byte blob. Using the same conversion wherever the key
                // is bound is what lets a stored blob compare equal.
                statement.bindBlob(1, convertUUIDToByte(entity.identifier))
                statement.bindText(2, entity.subject)
            }
        }
        this.__deleteAdapterOfDatabaseConversationParticipantCrossRef = object :
            EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>() {
            protected override fun createQuery(): String =
                "DELETE FROM `DatabaseConversationParticipantCrossRef` WHERE `identifier` = ? AND `subject` = ?"

            protected override fun bind(statement: SQLiteStatement,
                    entity: DatabaseConversationParticipantCrossRef) {
                statement.bindBlob(1, convertUUIDToByte(entity.identifier))
                statement.bindText(2, entity.subject)
            }
        }
        this.__updateAdapterOfDatabaseConversationParticipantCrossRef = object :
            EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `DatabaseConversationParticipantCrossRef` SET `identifier` = ?,`subject` = ? WHERE `identifier` = ? AND `subject` = ?"

            protected override fun bind(statement: SQLiteStatement,
                    entity: DatabaseConversationParticipantCrossRef) {
                statement.bindBlob(1, convertUUIDToByte(entity.identifier))
                statement.bindText(2, entity.subject)
                // Positions 3 and 4 fill the WHERE clause with the same converted values as
                // positions 1 and 2.
                statement.bindBlob(3, convertUUIDToByte(entity.identifier))
                statement.bindText(4, entity.subject)
            }
        }
    }

    /**
     * Runs read-only without a transaction. It returns only the first matching row and closes the
     * statement in finally.
     */
    public override suspend fun read(conversationId: UUID): DatabaseConversationParticipantCrossRef = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM DatabaseConversationParticipantCrossRef WHERE identifier = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // identifier is stored as a UUID blob, so the key is bound the same way.
            _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
            // Columns are looked up by name before stepping, and a missing column throws before
            // any row is read.
            val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
            val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
            val _result: DatabaseConversationParticipantCrossRef
            if (_stmt.step()) {
                val _tmpIdentifier: UUID
                // The stored blob is turned back into a UUID, reversing the conversion used when
                // the row was written.
                _tmpIdentifier = convertByteToUUID(_stmt.getBlob(_columnIndexOfIdentifier))
                val _tmpSubject: String
                _tmpSubject = _stmt.getText(_columnIndexOfSubject)
                _result = DatabaseConversationParticipantCrossRef(_tmpIdentifier, _tmpSubject)
            } else {
                // Reached when no row has this identifier. Because the return type is non-null,
                // error() throws IllegalStateException.
                error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef>.")
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Runs as a write transaction and returns the number of rows removed, which is 0 when the pair
     * is absent.
     */
    public override suspend fun delete(obj: DatabaseConversationParticipantCrossRef): Int =
        performSuspending(__db, false, true) { _connection ->
            val _result: Int = __deleteAdapterOfDatabaseConversationParticipantCrossRef.handle(_connection,
                    obj)
            _result
        }

    public override suspend fun insert(obj: DatabaseConversationParticipantCrossRef): Long =
        performSuspending(__db, false, true) { _connection ->
            val _result: Long = __insertAdapterOfDatabaseConversationParticipantCrossRef.insertAndReturnId(_connection,
                    obj)
            _result
        }

    /**
     * The query has no ORDER BY. An empty table gives an empty list.
     */
    public override suspend fun read(): List<DatabaseConversationParticipantCrossRef> = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM DatabaseConversationParticipantCrossRef"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
            val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
            val _result: MutableList<DatabaseConversationParticipantCrossRef> = mutableListOf()
            while (_stmt.step()) {
                val _item: DatabaseConversationParticipantCrossRef
                val _tmpIdentifier: UUID
                _tmpIdentifier = convertByteToUUID(_stmt.getBlob(_columnIndexOfIdentifier))
                val _tmpSubject: String
                _tmpSubject = _stmt.getText(_columnIndexOfSubject)
                _item = DatabaseConversationParticipantCrossRef(_tmpIdentifier, _tmpSubject)
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the changed-row count. UPDATE OR ABORT makes a constraint clash end the statement
     * with an exception.
     */
    public override suspend fun update(obj: DatabaseConversationParticipantCrossRef): Int =
        performSuspending(__db, false, true) { _connection ->
            val _result: Int = __updateAdapterOfDatabaseConversationParticipantCrossRef.handle(_connection,
                    obj)
            _result
        }

    /**
     * Runs as one transaction and returns one id per element in order. A failure partway through
     * rolls back the whole batch.
     */
    public override suspend fun insert(obj: List<DatabaseConversationParticipantCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
        val _result: List<Long> =
                __insertAdapterOfDatabaseConversationParticipantCrossRef.insertAndReturnIdsList(_connection,
                obj)
        _result
    }

    public companion object {
        /**
         * Empty because the UUID column goes through convertUUIDToByte and convertByteToUUID, not
         * a separate converter class.
         */
        public val requiredConverters: List<KClass<*>>
            get() = emptyList()
    }
}
