/*
 * Rewrites every column of an existing conversation row from the entity, matching on its
 * identifier. bind fills the same twelve values as the insert adapter, then binds the key again
 * for the WHERE clause. UPDATE OR ABORT stops the statement on a constraint error, and a key with
 * no stored row changes nothing.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversation

/**
 * @suppress
 */
internal class ConversationUpdateAdapter : EntityDeleteOrUpdateAdapter<DatabaseConversation>() {
    /**
     * Placeholders 1 to 12 follow the SET list and 13 is the WHERE key, so the bind order must
     * match this text exactly.
     */
    override fun createQuery(): String = "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.developerName)
        entity.createdAt.let { if (it == null) statement.bindNull(3) else statement.bindLong(3, it)}
        entity.inboundHighWatermarkEntryId.let {if (it == null) statement.bindNull(4) else statement.bindText(4, it)}
        entity.outboundHighWatermarkEntryId.let {if (it == null) statement.bindNull(5) else statement.bindText(5, it)}
        statement.bindLong(6, entity.lastActivityTimestamp)
        entity.preChatSubmissionTimestamp.let { if (it == null) statement.bindNull(7) else statement.bindLong(7, it)}
        // A null termsAndConditions sets columns 8 to 12 to NULL, so an update can remove a block
        // that was stored before.
        if (entity.termsAndConditions != null) {
        	val _tmp = entity.termsAndConditions.isTermsAndConditionsEnabled
        	statement.bindLong(8, if (_tmp) 1 else 0)
        	// The required flag stays three-valued: true becomes 1, false becomes 0 and null
        	// becomes NULL.
        	val _tmp_1: Int? = entity.termsAndConditions.isTermsAndConditionsRequired?.let { if (it) 1 else 0 }
        	if (_tmp_1 == null) {
        	    statement.bindNull(9)
        	} else {
        	    statement.bindLong(9, _tmp_1.toLong())
        	}
        	entity.termsAndConditions.label.let {if (it == null) statement.bindNull(10) else statement.bindText(10, it)}
        	val _tmp_2 = entity.termsAndConditions.isChecked
        	statement.bindLong(11, if (_tmp_2) 1 else 0)
        	val _tmp_3 = PreChatErrorTypeConverter.statusToString(entity.termsAndConditions.errorType)
        	statement.bindText(12, _tmp_3)
        } else {
        	statement.bindNull(8)
        	statement.bindNull(9)
        	statement.bindNull(10)
        	statement.bindNull(11)
        	statement.bindNull(12)
        }
        // The WHERE key is the same identifier bound as placeholder 1, so the row keeps its key.
        statement.bindBlob(13, convertUUIDToByte(entity.identifier))
    }
}
