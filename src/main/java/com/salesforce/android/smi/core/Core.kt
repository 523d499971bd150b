package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import java.util.UUID
import java.util.logging.Level

/**
 * The entry point interface for the SMI library.
 */
interface Core {

    @Deprecated("Use clearStorage")
    suspend fun destroyStorage(context: Context): Result<Boolean>

    /**
     * This will clear the persisted SMI data.
     *
     * @param context The context of the application.
     * @param clearAuthorization This is optional and defaulted to true. It clears the current
     * authorization and push notification token. This should always be set to true unless you wish
     * to just clear caches of storage.
     */
    suspend fun clearStorage(
        context: Context,
        clearAuthorization: Boolean = true,
    ): Result<Unit>

    /**
     *  You can set the global log level, this log level applies to all CoreClients.
     *
     *  @param level The log level that is desired to log at, see [Level] for more information.
     *  @param logCategory The category of log that is desired to set the log level to. Defaults to
     *  [LogCategory.SMI]. You can also scope the log level to a specific category.
     *
     *  @code
     *  setLogLevel(
     *      level = Level.OFF,
     *  )
     *
     *  // This only applies the level to the CONSOLE category.
     *  setLogLevel(
     *      level = Level.ALL,
     *      logCategory = LogCategory.CONSOLE
     *  )
     *  @endcode
     *  */
    fun setLogLevel(level: Level, logCategory: LogCategory = LogCategory.SMI)

    suspend fun delete(context: Context, conversationId: UUID): Int

    /**
     * A call passing only context and token always resolves to this overload, because Kotlin
     * prefers the candidate that needs no default argument. Pass developerName explicitly to reach
     * the overload below.
     */
    suspend fun provideDeviceToken(context: Context, token: String): Result<String>

    @Deprecated("Use provideDeviceToken(context, token)")
    suspend fun provideDeviceToken(
        context: Context,
        token: String,
        developerName: String = DEFAULT
    ): Result<String>

    /**
     * Private to this companion, so callers cannot read DEFAULT. It only serves as the
     * developerName default below.
     */
    companion object {
        // Developer name used when none is given.
        private const val DEFAULT = "Default"
    }
}
