/*
 * Maps integer registration codes to two states; fromValue scans the entries for a matching value
 * and returns Unregistered for any other code, such as 5.
 */
package com.salesforce.android.smi.network.data.model

import com.squareup.moshi.JsonClass
import kotlin.enums.EnumEntries

@JsonClass(generateAdapter = false)
internal enum class DeviceRegistrationStatus(val value: Int) {
    Unregistered(0),
    Registered(1)
    ;

    companion object {
        val values: EnumEntries<DeviceRegistrationStatus> = entries

        fun fromValue(value: Int): DeviceRegistrationStatus {
            return values.firstOrNull { it.value == value } ?: Unregistered
        }
    }
}
