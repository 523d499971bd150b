/*
 * Concrete AuthorizationDatabase backed by a single DatabaseAuthorizationToken table. When the
 * file is opened, Room uses createOpenDelegate to create, drop or validate that table and to
 * record the schema identity hash. createInvalidationTracker watches the same table for changes.
 * authDao lazily builds one DAO that shares this database, and clearAllTables empties the table.
 * The migration hooks return nothing, so schema changes fall back to the destructive rebuild set
 * up in AuthorizationDatabase.
 */
package com.salesforce.android.smi.database.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.salesforce.android.smi.database.room.dao.AuthorizationTokenDao
import com.salesforce.android.smi.database.room.dao.AuthorizationTokenDao_Impl
import kotlin.reflect.KClass

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "DEPRECATION",
  "REDUNDANT_PROJECTION",
  "REMOVAL"
)
public class AuthorizationDatabase_Impl : AuthorizationDatabase() {
  /**
   * Created on the first authDao call and reused afterwards. Lazy's default synchronized mode
   * keeps concurrent callers from getting two DAOs.
   */
  private val _authorizationTokenDao: Lazy<AuthorizationTokenDao> = lazy {
    AuthorizationTokenDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 must agree with DATABASE_VERSION. The first hash is the schema identity that Room
    // compares with room_master_table on open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "011ff6707b1816ff75f2855ad308d145", "ebbdd03c4b5a55c8eb0b4ef569b55b66") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The primary key is isAuthenticated alone, so the table holds at most one row per
        // isAuthenticated value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 keeps a single identity-hash row, which is overwritten rather than
        // duplicated.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '011ff6707b1816ff75f2855ad308d145')")
      }

      // Used by the destructive fallback before createAllTables rebuilds the schema.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseAuthorizationToken`")
      }

      public override fun onCreate(connection: SQLiteConnection): Unit = Unit

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit = Unit

      // Compares the expected layout with the file's actual table. Each Column gives name, type,
      // not-null flag, primary key position (0 means not in the key) and default, and these must
      // agree with the CREATE statement above.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsDatabaseAuthorizationToken: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseAuthorizationToken.put("jwt", TableInfo.Column("jwt", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseAuthorizationToken.put("refreshToken", TableInfo.Column("refreshToken",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseAuthorizationToken.put("lastEventId", TableInfo.Column("lastEventId", "TEXT",
            true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseAuthorizationToken.put("isAuthenticated", TableInfo.Column("isAuthenticated",
            "INTEGER", true, 1, "false", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseAuthorizationToken: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabaseAuthorizationToken: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseAuthorizationToken: TableInfo = TableInfo("DatabaseAuthorizationToken",
            _columnsDatabaseAuthorizationToken, _foreignKeysDatabaseAuthorizationToken,
            _indicesDatabaseAuthorizationToken)
        val _existingDatabaseAuthorizationToken: TableInfo =
            read(connection, "DatabaseAuthorizationToken")
        // On a mismatch the result carries both layouts, so the message shows which column
        // differs, and Room does not open the database.
        if (!_infoDatabaseAuthorizationToken.equals(_existingDatabaseAuthorizationToken)) {
          return ValidationResult(false, """
              |DatabaseAuthorizationToken(com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken).
              | Expected:
              |""".trimMargin() + _infoDatabaseAuthorizationToken + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseAuthorizationToken)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow or view tables, so only the token table is tracked.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DatabaseAuthorizationToken")
  }

  public override fun clearAllTables() {
    // False means the table has no foreign keys, so deleting rows needs no constraint handling.
    super.performClear(false, "DatabaseAuthorizationToken")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AuthorizationTokenDao::class,
        AuthorizationTokenDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations exist, so nothing upgrades the schema in place.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same lazily created DAO on every call.
   */
  public override fun authDao(): AuthorizationTokenDao = _authorizationTokenDao.value
}
