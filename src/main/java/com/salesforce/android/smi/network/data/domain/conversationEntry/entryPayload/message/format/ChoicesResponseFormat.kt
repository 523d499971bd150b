/*
 * Defines the sealed family of choice-response message formats, each tagged with a
 * ChoicesResponseFormatType. Selections is the only type, and ChoicesResponseSelectionsFormat
 * carries it as a list of chosen options.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonClass

sealed interface ChoicesResponseFormat : MessageFormat {
    val formatType: ChoicesResponseFormatType

    enum class ChoicesResponseFormatType : MessageFormat.FormatType {
        Selections;

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<ChoicesResponseFormatType> {
            /**
             * The match is exact and case-sensitive, and it returns null instead of throwing. For
             * example, "Selections" matches but "selections" gives null.
             */
            override fun enumValueOfOrNull(name: String): ChoicesResponseFormatType? =
                    entries.firstOrNull { it.name == name }
        }
    }

    @JsonClass(generateAdapter = true)
    class ChoicesResponseSelectionsFormat(
            val selectedOptions: List<OptionItem.SelectionsOptionItem>
    ): ChoicesResponseFormat {
        /**
         * The value is fixed and is not a constructor parameter, so its JSON adapter neither reads
         * nor writes it.
         */
        override val formatType: ChoicesResponseFormatType = ChoicesResponseFormatType.Selections
    }
}
