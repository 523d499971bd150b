/*
 * Generic list mapping helpers that differ in how they treat an empty or null list.
 */
package com.salesforce.android.smi.database.mapper

/**
 * Preallocates input.size slots, so adding never resizes the list, and keeps the input order.
 */
internal fun <I, O> mapList(input: List<I>, mapSingle: (I) -> O): List<O> {
    val destination = ArrayList<O>(input.size)
    for (item in input) {
        destination.add(mapSingle(item))
    }
    return destination
}

/**
 * Because the function is inline, the lambda is not allocated. The lambda receives each item
 * together with its zero-based position.
 */
internal inline fun <I, O> mapListIndexed(input: List<I>, mapSingle: (I, Int) -> O): List<O> {
    val destination = ArrayList<O>(input.size)
    for ((index, item) in input.withIndex()) {
        destination.add(mapSingle(item, index))
    }
    return destination
}

/**
 * An empty input returns null instead of an empty list.
 */
internal fun <I, O> mapNullOutputList(input: List<I>, mapSingle: (I) -> O): List<O>? {
    val destination = input.map { item ->
        mapSingle(item)
    }
    return if (destination.isNotEmpty()) {
        destination
    } else {
        null
    }
}

/**
 * This is the reverse case: a null input becomes an empty list, so the result is never null.
 */
internal fun <I, O> mapNullInputList(input: List<I>?, mapSingle: (I) -> O): List<O> {
    val destination = input?.map { item ->
        mapSingle(item)
    }
    return destination ?: emptyList()
}
