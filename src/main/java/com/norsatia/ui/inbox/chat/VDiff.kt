/*
 * Matches a previous list against a new one with a key function. Each previous item becomes an
 * Assigned holding the new list's first index for that key, or a Missing holding the item.
 * Example: new [b, a] against previous [a, c] gives Assigned(1, 1), then Missing(c).
 */
package com.norsatia.ui.inbox.chat

/**
 * Where an item of a previous list stands in a new one: found at fromIndex of the new list, where it
 * stays (toIndex), or missing from the new list.
 */
sealed class VDiff<T> {
    data class Assigned<T>(val fromIndex: Int, val toIndex: Int) : VDiff<T>()
    data class Missing<T>(val item: T) : VDiff<T>()
}

/** Matches each item of prev against this list by key. */
fun <T, K> List<T>.vDiff(prev: List<T>, key: (T) -> K): List<VDiff<T>> =
    prev.map { item ->
        val newIndex = indexOfFirst { key(it) == key(item) }
        if (newIndex >= 0) VDiff.Assigned(fromIndex = newIndex, toIndex = newIndex) else VDiff.Missing(item)
    }

/** A copy with the element at fromIndex moved to toIndex (or to the end when toIndex is past it). */
fun <T> List<T>.moveElement(fromIndex: Int, toIndex: Int): List<T> =
    toMutableList().apply {
        val element = removeAt(fromIndex)
        // toIndex is applied after the removal; for example, moving index 0 of [a, b, c] to 5
        // gives [b, c, a].
        add(toIndex.coerceAtMost(size), element)
    }
