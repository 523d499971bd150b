/*
 * Wraps a Kotlin Result so Java callers can query its outcome through plain methods.
 */
package net.norrorel.cm_sdk_android_v3

class JavaFriendlyResult<T>(private val kotlinResult: Result<T>) {

    fun exceptionOrNull(): Throwable? {
        return kotlinResult.exceptionOrNull()
    }

    fun isSuccess(): Boolean {
        return kotlinResult.isSuccess
    }
}
