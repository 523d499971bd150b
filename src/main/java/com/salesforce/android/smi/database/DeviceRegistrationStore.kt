/*
 * Declares storage for a device registration token: read, save and delete the token, mark it
 * registered, and update its capability version.
 */
package com.salesforce.android.smi.database

import com.salesforce.android.smi.database.storage.InternalDeviceRegistrationStore

public interface DeviceRegistrationStore {
    public suspend fun read(id: String): String?
    public suspend fun readUnregistered(): String?
    public suspend fun saveUnregistered(
        token: String = "",
        force: Boolean = false,
    ): String?
    public suspend fun delete(): Int
    public suspend fun updateStatusRegistered(): String?
    public suspend fun updateCapabilityVersion(): String?

    public companion object {
        // Resets the token cache shared through InternalDeviceRegistrationStore to null. It
        // touches no database rows.
        public fun invalidateCache() {
            InternalDeviceRegistrationStore.databaseNotificationTokenCache = null
        }
    }
}
