/*
 * Defines the encrypted Room database for authorization tokens, with a companion that builds it
 * through DatabaseSingleton and a clear method that empties it.
 */
package com.salesforce.android.smi.database.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.salesforce.android.smi.database.room.dao.AuthorizationTokenDao
import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * A [RoomDatabase] that provides a DAO for storing access and refresh JWT tokens.
 *
 * The database is opened through the supplied SQLCipher [SupportOpenHelperFactory].
 */
@Database(
    entities = [
        DatabaseAuthorizationToken::class
    ],
    version = AuthorizationDatabase.DATABASE_VERSION
)
abstract class AuthorizationDatabase : RoomDatabase() {

    abstract fun authDao(): AuthorizationTokenDao

    /**
     * Room refuses clearAllTables on the main thread, so the call runs on the IO dispatcher and
     * returns the database for further use.
     */
    suspend fun clear(): AuthorizationDatabase = withContext(Dispatchers.IO) {
        clearAllTables()
        this@AuthorizationDatabase
    }

    companion object : DatabaseSingleton<AuthorizationDatabase>(
        "auth",
        { context: Context, dbName: String, supportFactory: SupportOpenHelperFactory ->
            val appContext = context.applicationContext
            /**
             * Uses the application context so no Activity is kept alive. With no migrations, a
             * version change drops and rebuilds every table, losing stored tokens.
             */
            Room.databaseBuilder(
                context = appContext,
                klass = AuthorizationDatabase::class.java,
                name = dbName
            )
                .openHelperFactory(supportFactory)
                .fallbackToDestructiveMigration(dropAllTables = true)
                .build()
        },
        1
    ) {
        // Must be const because the @Database annotation reads it.
        const val DATABASE_VERSION = 1
    }
}
