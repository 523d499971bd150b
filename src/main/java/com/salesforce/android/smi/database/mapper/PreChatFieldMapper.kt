/*
 * Converts pre-chat form fields and their choice-list values between Room entities and domain
 * models. Writing splits a field into a DatabasePreChatField row and separate
 * DatabaseChoiceListValue rows. The field row holds a choiceListId only when the field is a
 * ChoiceListField, and each value row is tagged with its list id and a conversation id. Reading
 * reverses this: a stored field with a non-null choiceListId becomes an InternalChoiceListField
 * whose ChoiceList is rebuilt from the joined values, and any other field becomes an
 * InternalPreChatField. The conversationId supplied on writing is not part of the domain models
 * and is dropped on reading.
 */
package com.salesforce.android.smi.database.mapper

import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField
import java.util.UUID

/**
 * Each joined row goes through the choice-list-aware mapToPreChatField, so the result can mix
 * choice-list fields and plain fields.
 */
internal fun mapDatabasePreChatFieldToPreChatFieldList(input: List<DatabasePreChatFieldWithChoiceList>): List<PreChatField> =
    input.mapList {
        mapToPreChatField(it)
    }

internal fun mapToChoiceList(input: List<DatabaseChoiceListValue>): List<ChoiceListValue> =
    input.mapList {
        mapToChoiceListValue(it)
    }

/**
 * All rows produced here share the same list id and conversation id.
 */
internal fun mapToDatabaseChoiceListValueList(
    input: List<ChoiceListValue>,
    choiceListValueId: String,
    conversationId: UUID,
): List<DatabaseChoiceListValue> =
    input.mapList {
        mapToDatabaseChoiceListValue(it, choiceListValueId, conversationId)
    }

/**
 * Only the field rows are built here. Their choice-list values are written separately through
 * mapToDatabaseChoiceListValueList.
 */
internal fun mapToDatabasePreChatFieldList(
    input: List<PreChatField>,
    conversationId: UUID,
): List<DatabasePreChatField> =
    input.mapList {
        mapToDatabasePreChatField(it, conversationId)
    }

/**
 * The stored order value is copied unchanged. Nothing in this mapping sorts values by it.
 */
internal fun mapToChoiceListValue(input: DatabaseChoiceListValue): ChoiceListValue =
    ChoiceListValue(
        order = input.order,
        choiceListValueName = input.choiceListValueName,
        choiceListValueId = input.choiceListValueId,
        isDefaultValue = input.isDefaultValue,
        label = input.label,
    )

/**
 * The choiceListValueId parameter is the id of the owning list and goes into choiceListId. The
 * row's own choiceListValueId comes from the value itself.
 */
internal fun mapToDatabaseChoiceListValue(
    input: ChoiceListValue,
    choiceListValueId: String,
    conversationId: UUID,
): DatabaseChoiceListValue =
    DatabaseChoiceListValue(
        order = input.order,
        choiceListValueName = input.choiceListValueName,
        choiceListValueId = input.choiceListValueId,
        isDefaultValue = input.isDefaultValue,
        label = input.label,
        choiceListId = choiceListValueId,
        conversationId = conversationId,
    )

/**
 * The domain flags required and isHidden are stored as required and isHidden, and read back into
 * isRequired and _isHidden. A field that is not a ChoiceListField gets a null choiceListId, and on
 * reading that null selects the plain field type.
 */
internal fun mapToDatabasePreChatField(input: PreChatField, conversationId: UUID): DatabasePreChatField =
    DatabasePreChatField(
        name = input.name,
        order = input.order,
        labels = input.labels,
        type = input.type,
        required = input.required,
        maxLength = input.maxLength,
        userInput = input.userInput,
        errorType = input.errorType,
        isHidden = input.isHidden,
        conversationId = conversationId,
        choiceListId = (input as? ChoiceListField)?.choiceListId,
    )

/**
 * For example, a row with choiceListId "c1" and two joined values becomes an
 * InternalChoiceListField holding ChoiceList("c1", those two values). A row with a null
 * choiceListId falls back to InternalPreChatField, and any joined values are ignored.
 */
internal fun mapToPreChatField(input: DatabasePreChatFieldWithChoiceList): PreChatField =
    input.databasePreChatField.choiceListId?.let { choiceListId ->
        mapToChoiceListField(
            databasePreChatField = input.databasePreChatField,
            choiceListValues = input.choiceListValues,
            choiceListId = choiceListId,
        )
    } ?: mapToPreChatField(input.databasePreChatField)

/**
 * Returns InternalPreChatField directly, so a plain row never yields choice-list data.
 */
internal fun mapToPreChatField(input: DatabasePreChatField): InternalPreChatField =
    InternalPreChatField(
        name = input.name,
        order = input.order,
        labels = input.labels,
        type = input.type,
        isRequired = input.required,
        maxLength = input.maxLength,
        userInput = input.userInput,
        errorType = input.errorType,
        _isHidden = input.isHidden,
    )

/**
 * The same choiceListId is set on the field and used as the id of its ChoiceList. The values are
 * converted one by one through mapToChoiceList.
 */
internal fun mapToChoiceListField(
    databasePreChatField: DatabasePreChatField,
    choiceListValues: List<DatabaseChoiceListValue>,
    choiceListId: String,
): InternalChoiceListField = InternalChoiceListField(
    name = databasePreChatField.name,
    order = databasePreChatField.order,
    labels = databasePreChatField.labels,
    type = databasePreChatField.type,
    isRequired = databasePreChatField.required,
    maxLength = databasePreChatField.maxLength,
    choiceListId = choiceListId,
    userInput = databasePreChatField.userInput,
    errorType = databasePreChatField.errorType,
    _isHidden = databasePreChatField.isHidden,
    choiceList = ChoiceList(choiceListId, mapToChoiceList(choiceListValues)),
)
