/*
 * Reports the platform name, the SDK level as a string, and the manufacturer and model joined by a
 * space.
 */
package com.salesforce.android.smi.network.data.model

import android.os.Build

internal object DeviceBuild : DeviceBuildInfo {
    override fun getOsName(): String = "Android"

    override fun getOsVersion(): String = Build.VERSION.SDK_INT.toString()

    override fun getDeviceType(): String = "${Build.MANUFACTURER} ${Build.MODEL}"
}
