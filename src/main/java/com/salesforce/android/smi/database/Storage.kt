/*
 * The top-level storage entry point. It exposes the authorization and device registration stores,
 * an error callback hook, per-organization conversation storage and a clear operation, and its
 * companion provides factory helpers.
 */
package com.salesforce.android.smi.database

import android.content.Context
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.storage.InternalStorage
import java.util.UUID

public interface Storage {
    public val authorizationStore: AuthorizationStore
    public val deviceRegistrationStore: DeviceRegistrationStore

    public fun onError(block: (message: String, e: Exception) -> Unit)

    public fun conversationStorage(organizationId: String, developerName: String): ConversationStorage

    public suspend fun clear(clearAuthorization: Boolean)

    public companion object {
        // Builds a new InternalStorage on every call rather than returning a shared instance.
        public fun create(context: Context): Storage =
            InternalStorage(context)

        // Deletes directly through the conversation DAO of the CoreDatabase instance, so no
        // Storage object is needed. It returns the DAO's Int result.
        public suspend fun deleteConversation(context: Context, conversationId: UUID): Int =
            CoreDatabase.getInstance(context).conversationDao().delete(conversationId)
    }
}
