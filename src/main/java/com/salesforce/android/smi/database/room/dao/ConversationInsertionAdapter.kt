/*
 * Writes a new conversation row. createQuery gives an insert over twelve columns, and bind fills
 * the placeholders in that order from the entity, flattening its optional termsAndConditions into
 * columns 8 to 12. INSERT OR IGNORE keeps any existing row with the same key and drops the new
 * values, so it cannot be used to refresh a conversation.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversation

/**
 * @suppress
 */
internal class ConversationInsertionAdapter : EntityInsertAdapter<DatabaseConversation>() {
    override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.developerName)
        // Nullable values bind as SQL NULL; timestamps that are present bind as integers.
        entity.createdAt.let { if (it == null) statement.bindNull(3) else statement.bindLong(3, it)}
        entity.inboundHighWatermarkEntryId.let {if (it == null) statement.bindNull(4) else statement.bindText(4, it)}
        entity.outboundHighWatermarkEntryId.let {if (it == null) statement.bindNull(5) else statement.bindText(5, it)}
        statement.bindLong(6, entity.lastActivityTimestamp)
        entity.preChatSubmissionTimestamp.let { if (it == null) statement.bindNull(7) else statement.bindLong(7, it)}
        // The terms block is stored flat. When it is absent, all five of its columns are NULL, and
        // the paging reader relies on exactly that to rebuild it as null.
        if (entity.termsAndConditions != null) {
        	val _tmp = entity.termsAndConditions.isTermsAndConditionsEnabled
        	statement.bindLong(8, if (_tmp) 1 else 0)
        	// Booleans are stored as 1 or 0; the optional required flag keeps null as NULL, so
        	// true, false and unknown stay distinct.
        	val _tmp_1: Int? = entity.termsAndConditions.isTermsAndConditionsRequired?.let { if (it) 1 else 0 }
        	if (_tmp_1 == null) {
        	    statement.bindNull(9)
        	} else {
        	    statement.bindLong(9, _tmp_1.toLong())
        	}
        	entity.termsAndConditions.label.let {if (it == null) statement.bindNull(10) else statement.bindText(10, it)}
        	val _tmp_2 = entity.termsAndConditions.isChecked
        	statement.bindLong(11, if (_tmp_2) 1 else 0)
        	// errorType is stored as the converter's text, and the reader turns it back with
        	// stringToStatus.
        	val _tmp_3 = PreChatErrorTypeConverter.statusToString(entity.termsAndConditions.errorType)
        	statement.bindText(12, _tmp_3)
        } else {
        	statement.bindNull(8)
        	statement.bindNull(9)
        	statement.bindNull(10)
        	statement.bindNull(11)
        	statement.bindNull(12)
        }
    }
}
