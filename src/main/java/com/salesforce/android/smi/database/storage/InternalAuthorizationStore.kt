/*
 * Stores and reads authorization data through Room for the AuthorizationStore interface. Each
 * public operation first gets the DAO through authDao, which holds the mutex and switches to the
 * IO dispatcher. While doing so it touches the deployment table of CoreDatabase, then returns the
 * AuthorizationDatabase DAO. The DAO call itself runs after the lock is released, in the caller's
 * context. Instances come only from create, because the constructor is private.
 */
package com.salesforce.android.smi.database.storage

import android.content.Context
import com.salesforce.android.smi.database.AuthorizationStore
import com.salesforce.android.smi.database.mapper.mapToAuth
import com.salesforce.android.smi.database.mapper.mapToDatabaseAuth
import com.salesforce.android.smi.database.room.AuthorizationDatabase
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.dao.AuthorizationTokenDao
import com.salesforce.android.smi.database.room.model.partialEntities.AuthorizationLastEventIdUpdate
import com.salesforce.android.smi.network.data.domain.auth.Auth
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Helper class that abstracts using Room for storing authorization data
 */
class InternalAuthorizationStore private constructor(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AuthorizationStore {
    /**
     * Covers only the DAO lookup in authDao, not the reads and writes that follow, so concurrent
     * callers can still run DAO operations in parallel.
     */
    private val mutex = Mutex()

    internal val logger = Logger.getLogger(TAG)

    internal fun getAuthorizationDatabase(): AuthorizationDatabase = AuthorizationDatabase.getInstance(context)

    internal fun getCoreDatabase() = CoreDatabase.getInstance(context)

    companion object {
        private const val TAG = "InternalAuthorizationStore"

        /**
         * static factory method
         */
        fun create(
            context: Context
        ) = InternalAuthorizationStore(context)
    }

    private suspend fun authDao(): AuthorizationTokenDao = mutex.withLock {
        withContext(ioDispatcher) {
            /**
             * Touch the CoreDatabase before opening the AuthorizationDatabase; failures are only logged
             */
            try {
                // The result is discarded. Any Exception is caught and logged so that the
                // authorization DAO is still returned.
                getCoreDatabase().deploymentDao().readAll()
            } catch (e: Exception) {
                logger.log(Level.WARNING, "CoreDatabase failure", e)
            }

            getAuthorizationDatabase().authDao()
        }
    }


    override suspend fun deleteUserVerificationToken() {
        authDao().deleteUserVerificationToken()
    }

    override suspend fun read(useUnsafeStorage: Boolean): Auth? {
        // A null DAO result stays null; otherwise it is mapped to the domain Auth.
        return authDao().read(useUnsafeStorage)?.mapToAuth()
    }

    override suspend fun save(auth: Auth): Boolean {
        authDao().save(auth.mapToDatabaseAuth())
        // Reports auth.isAuthenticated, not whether the write succeeded; a DAO exception
        // propagates instead.
        return auth.isAuthenticated
    }

    override suspend fun updateLastEventId(useUnsafeStorage: Boolean, lastEventId: String): Int {
        // Returns the DAO's Int unchanged. The partial entity carries only the storage flag and
        // the new event id.
        return authDao().updateLastEventId(
            AuthorizationLastEventIdUpdate(
                isUnsafe = useUnsafeStorage,
                lastEventId = lastEventId
            )
        )
    }
}
