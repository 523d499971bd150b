package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonClass

/**
 * The progress indicator component formats.
 * @suppress
 */
public sealed interface ProgressIndicatorFormat {

    /**
     * The progress indicator format types.
     * @suppress
     */
    public enum class ProgressIndicatorFormatType {
        /**
         * Format type is "Text"
         * @suppress
         */
        Text;

        public companion object : MessageFormat.FormatType.EnumValueTypeHelper<ProgressIndicatorFormatType> {
            // Returns the type whose name matches exactly, or null if there is none.
            override fun enumValueOfOrNull(name: String): ProgressIndicatorFormatType? {
                // Matching is exact and case-sensitive, so "text" finds nothing; only "Text"
                // returns the one constant.
                for (type in values()) {
                    if (type.name == name) {
                        return type
                    }
                }
                // Unknown names give null here instead of the exception valueOf would throw.
                return null
            }
        }
    }

    /**
     * The format type of this progress indicator.
     * @suppress
     */
    public val formatType: ProgressIndicatorFormatType

    /**
     * Component that displays a text.
     *
     * @property text A text to be shown to the user.
     * @suppress
     */
    @JsonClass(generateAdapter = true)
    public class Text(public val text: String) : ProgressIndicatorFormat {
        /**
         * This value is fixed per class, so every Text reports Text whatever was decoded; its
         * adapter neither reads nor writes it.
         */
        override val formatType: ProgressIndicatorFormatType = ProgressIndicatorFormatType.Text
    }
}
