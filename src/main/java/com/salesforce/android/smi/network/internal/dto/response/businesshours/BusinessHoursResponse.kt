package com.salesforce.android.smi.network.internal.dto.response.businesshours

/**
 * Response data class from fetching the business hours.
 */
internal data class BusinessHoursResponse(
    /**
     * Detailed information regarding the business hours.
     */
    val businessHoursInfo: BusinessHoursInfo,

    val timestamp: Long,
)
