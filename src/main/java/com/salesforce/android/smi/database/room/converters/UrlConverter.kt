package com.salesforce.android.smi.database.room.converters

import android.net.Uri
import androidx.room.TypeConverter
import com.salesforce.android.smi.common.internal.util.URLUtils

/**
 * A null column stays null in both directions. Turning a stored string into a Uri is left to
 * URLUtils.toUriOrNull.
 */
internal object UrlConverter {

    /**
     * Type Converter - used to covert a single String to an [Uri]
     */
    @TypeConverter
    @JvmStatic
    fun stringToAndroidUri(value: String?): Uri? = with(URLUtils) { value.toUriOrNull }

    /**
     * Type Converter - used to covert an [Uri] to a single String
     */
    @TypeConverter
    @JvmStatic
    fun uriToString(uri: Uri?): String? = uri?.toString()
}
