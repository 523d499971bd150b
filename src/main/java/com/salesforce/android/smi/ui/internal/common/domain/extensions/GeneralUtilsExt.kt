package com.salesforce.android.smi.ui.internal.common.domain.extensions

import Sh.Node
import Wh.ParserOptions
import ci.Parser

import com.salesforce.android.smi.common.api.Result

import java.util.logging.Level
import java.util.logging.Logger

import kotlin.jvm.internal.StringCompanionObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
internal inline fun <reified T : Enum<T>> enumValueOfOrDefault(
    name: String?,
    default: T? = null
): T? {
    // A null name and an unknown constant both yield default, which may itself be null.
    return if (name == null) default else try {
        enumValueOf<T>(name)
    } catch (e: Exception) {
        default
    }
}

internal val StringCompanionObject.EMPTY_STRING get() = ""
/**
 * Uses the first letters of the first and last words, so " alpha beta gamma " gives "AG". One word
 * gives one letter, and a blank string gives "".
 */
internal val String.initials: String
    get() = this.trim().split(" ").filter { it.isNotEmpty() }.let {
        val first = if (it.isNotEmpty()) it.first().first().uppercase() else ""
        val second = if (it.size > 1) it.last().first().uppercase() else ""
        first + second
    }

internal val String.parseMarkdown: Node
    get() = Parser(ParserOptions()).parse(this)

internal val StringCompanionObject.SPACE get() = " "

internal fun Int.ifNegative(defaultValue: Int): Int = when {
    this < 0 -> defaultValue
    else -> this
}

internal inline fun <reified T : Any> Result<T>.log(logger: Logger) {
    val resultName = this::class.java.simpleName
    val dataName = T::class.java.simpleName
    // Only errors append the exception message. Other results log just the result and data type
    // names, for example Loading<Foo>.
    val errorMessage = (this as? Result.Error)?.exception?.message?.let { ": $it" } ?: ""
    logger.log(Level.INFO, "$resultName<${dataName}>${errorMessage}")
}

/** Guarantees a minimum amount of time before the result of [block] is returned, measured from when
 * [minimumWait] was invoked. */
internal suspend fun <T> minimumWait(
    interval: Long,
    block: suspend () -> T
): T {
    // Example: with an interval of 500 and a block that takes 200, it waits 300 more. If the block
    // takes 700, the wait is coerced to 0. The cap at interval also bounds the wait if the clock
    // moves backwards.
    val startTime = InternalDate.currentTime()

    // Execute the block
    val result = block()
    // Calculate how much time has passed, and how much extra time we have to account for
    val extraTime = (interval - (InternalDate.currentTime() - startTime)).coerceIn(0, interval)
    // Wait for any remaining time
    delay(extraTime)

    return result
}

/** Collects this [Flow] in [scope] into a [MutableStateFlow] that starts with [initialValue] */
internal fun <T> Flow<T>.mutableStateIn(scope: CoroutineScope, initialValue: T) = MutableStateFlow(initialValue)
    .also { scope.launch { collect(it) } }
