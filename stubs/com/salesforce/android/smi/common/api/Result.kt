// Stand-in for the chat SDK's Result: the outcome of a call, its data or its error.
package com.salesforce.android.smi.common.api

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Exception) : Result<Nothing>()
}
