/*
 * Declares the DAO for DatabaseDeployment rows: a lookup by developerName and a full listing, on
 * top of UpsertBaseDao's write members.
 */
package com.salesforce.android.smi.database.room.dao

import com.salesforce.android.smi.database.room.model.DatabaseDeployment

public abstract class DeploymentDao : UpsertBaseDao<DatabaseDeployment>() {

    public abstract suspend fun read(developerName: String): DatabaseDeployment?

    public abstract suspend fun readAll(): List<DatabaseDeployment>
}
