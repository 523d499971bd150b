/*
 * Declares suspending persistence for an Auth record: read, save, drop its user verification
 * token, and update its last event id.
 */
package com.salesforce.android.smi.database

import com.salesforce.android.smi.network.data.domain.auth.Auth

public interface AuthorizationStore {
    suspend fun read(id: Boolean): Auth?

    suspend fun save(result: Auth?): Boolean?

    suspend fun deleteUserVerificationToken()

    suspend fun updateLastEventId(id: Boolean, lastEventId: String): Int
}
