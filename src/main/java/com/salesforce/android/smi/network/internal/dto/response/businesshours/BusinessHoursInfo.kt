/*
 * Holds a named business-hours schedule and answers whether a given time falls inside any of its
 * periods.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class BusinessHoursInfo(
    val name: String,
    val isActive: Boolean,
    val businessHours: List<BusinessHours>,
    val requestTimestamp: Long = Date().time
) {
    /**
     * Both bounds are inclusive, and inactive info always returns false.
     */
    fun isWithinBusinessHours(time: Long = Date().time): Boolean =
        isActive && businessHours.any { hours ->
            time in hours.startTime..hours.endTime
        }
}
