/*
 * Merges several lists round-robin into one new list.
 */
package com.renrotix.v4.mcore.core.extensions

fun <T> asListInterleaved(vararg lists: List<T>): List<T> =
    mutableListOf<T>().also { targetList ->
        combineList(targetList, lists.map { it.iterator() })
    }

fun <T> combineList(targetList: MutableList<T>, iterators: List<Iterator<T>>) {
    // Takes one element from each iterator that still has one, in list order, and drops nulls. For
    // example, [1,2,3] and [a] give 1, a, 2, 3.
    fun mapToNext(): List<T> =
        iterators.asSequence()
            .filter { it.hasNext() }
            .mapNotNull { it.next() }
            .toList()

    do {
        targetList.addAll(mapToNext())

    } while (iterators.asSequence().any { it.hasNext() })
}
