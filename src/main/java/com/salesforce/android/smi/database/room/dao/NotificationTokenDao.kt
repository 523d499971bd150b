/*
 * Declares the notification token DAO on top of UpsertBaseDao. It has a read with no key that
 * returns a token or null, a delete with no argument, and suspending updates that take a
 * DeviceRegistrationStatus or a capabilities version string.
 */
package com.salesforce.android.smi.database.room.dao

import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.network.data.model.DeviceRegistrationStatus

public abstract class NotificationTokenDao : UpsertBaseDao<DatabaseNotificationToken>() {
    abstract suspend fun read(): DatabaseNotificationToken?

    abstract suspend fun delete(): Int

    abstract suspend fun updateStatus(status: DeviceRegistrationStatus): Int

    abstract suspend fun updateCapabilityVersion(capabilitiesVersion: String): Int
}
