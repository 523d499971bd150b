// Stand-in for the chat SDK's business hours entry: one range of times.
package com.salesforce.android.smi.network.internal.dto.response.businesshours

data class BusinessHours(val startTime: Long, val endTime: Long)
