/*
 * Implements the token queries and the inherited insert, update and delete for
 * DatabaseAuthorizationToken. The init block builds one adapter per write statement, and each
 * adapter holds its SQL and binds entity fields to it. Write methods run their adapter through
 * performSuspending on a writable connection inside a transaction, and reads use a read-only one.
 * Booleans are stored as 1 or 0. Delete and both updates find rows by isAuthenticated alone.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import com.salesforce.android.smi.database.room.model.partialEntities.AuthorizationLastEventIdUpdate
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
internal class AuthorizationTokenDao_Impl(
  __db: RoomDatabase,
) : AuthorizationTokenDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseAuthorizationToken: EntityInsertAdapter<DatabaseAuthorizationToken>

  private val __deleteAdapterOfDatabaseAuthorizationToken: EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>

  private val __updateAdapterOfDatabaseAuthorizationToken: EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>

  private val __updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken: EntityDeleteOrUpdateAdapter<AuthorizationLastEventIdUpdate>

  init {
    this.__db = __db
    // INSERT OR IGNORE leaves an existing conflicting row untouched instead of replacing it or
    // failing.
    this.__insertAdapterOfDatabaseAuthorizationToken = object : EntityInsertAdapter<DatabaseAuthorizationToken>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseAuthorizationToken) {
        statement.bindText(1, entity.jwt)
        statement.bindText(2, entity.refreshToken)
        statement.bindText(3, entity.lastEventId)
        val _tmp: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    // Only the flag is bound, so deleting any token removes every row that has the same
    // isAuthenticated value, whatever its jwt.
    this.__deleteAdapterOfDatabaseAuthorizationToken = object : EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseAuthorizationToken) {
        val _tmp: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(1, _tmp.toLong())
      }
    }
    this.__updateAdapterOfDatabaseAuthorizationToken = object : EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>() {
      // OR ABORT makes a constraint violation abort this statement and roll back its changes.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ? WHERE `isAuthenticated` = ?"

      // The flag is bound twice, once as the new value at index 4 and once as the WHERE key at
      // index 5. The flag therefore never changes. For example, a token with isAuthenticated=true
      // rewrites jwt, refreshToken and lastEventId on the rows holding 1.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseAuthorizationToken) {
        statement.bindText(1, entity.jwt)
        statement.bindText(2, entity.refreshToken)
        statement.bindText(3, entity.lastEventId)
        val _tmp: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
      }
    }
    // This partial update changes only lastEventId, because isAuthenticated is set to the same
    // value it is matched on.
    this.__updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken = object : EntityDeleteOrUpdateAdapter<AuthorizationLastEventIdUpdate>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `isAuthenticated` = ?,`lastEventId` = ? WHERE `isAuthenticated` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AuthorizationLastEventIdUpdate) {
        val _tmp: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        statement.bindText(2, entity.lastEventId)
        val _tmp_1: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
      }
    }
  }

  /**
   * This runs in a write transaction, and a single step executes the DELETE, so there is no row
   * data to read.
   */
  public override suspend fun deleteUserVerificationToken(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated=1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun read(isAuthenticated: Boolean): DatabaseAuthorizationToken? {
    val _sql: String = "SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Boolean is bound as 1 or 0 to match how the insert adapter stores it.
        val _tmp: Int = if (isAuthenticated) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // The indexes are looked up by name because SELECT * gives no fixed column order, and the
        // lookup throws if a column is missing.
        val _columnIndexOfJwt: Int = getColumnIndexOrThrow(_stmt, "jwt")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refreshToken")
        val _columnIndexOfLastEventId: Int = getColumnIndexOrThrow(_stmt, "lastEventId")
        val _columnIndexOfIsAuthenticated: Int = getColumnIndexOrThrow(_stmt, "isAuthenticated")
        val _result: DatabaseAuthorizationToken?
        if (_stmt.step()) {
          val _tmpJwt: String
          _tmpJwt = _stmt.getText(_columnIndexOfJwt)
          val _tmpRefreshToken: String
          _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
          val _tmpLastEventId: String
          _tmpLastEventId = _stmt.getText(_columnIndexOfLastEventId)
          val _tmpIsAuthenticated: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsAuthenticated).toInt()
          // Any non-zero stored value reads back as true.
          _tmpIsAuthenticated = _tmp_1 != 0
          _result = DatabaseAuthorizationToken(_tmpJwt,_tmpRefreshToken,_tmpLastEventId,_tmpIsAuthenticated)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * handle returns the number of rows changed, which is 0 when no row has the given flag.
   */
  public override suspend fun updateLastEventId(update: AuthorizationLastEventIdUpdate): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken.handle(_connection, update)
    _result
  }

  /**
   * The returned count covers all rows sharing the token's isAuthenticated value.
   */
  public override suspend fun delete(obj: DatabaseAuthorizationToken): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseAuthorizationToken.handle(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: DatabaseAuthorizationToken): Long = performSuspending(__db, false, true) { _connection ->
    var _result: Long = 0L
    // The adapter's insert ignores conflicts, so an existing row for the same key keeps its old
    // values.
    _result = __insertAdapterOfDatabaseAuthorizationToken.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseAuthorizationToken): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseAuthorizationToken.handle(_connection, obj)
    _result
  }

  /**
   * All rows go in within one transaction, and the returned ids follow the input list order.
   */
  public override suspend fun insert(obj: List<DatabaseAuthorizationToken>): List<Long> = performSuspending(__db, false, true) { _connection ->
    var _result: List<Long>
    _result = __insertAdapterOfDatabaseAuthorizationToken.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public companion object {
    /**
     * No converter classes are needed because Booleans are mapped to 1 or 0 inline.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
