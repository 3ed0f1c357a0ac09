/*
 * Two small helpers. One always throws IllegalStateException with a prefix and four parts joined
 * without separators, and the other returns the iterator of its second enum-entries list.
 */
package ac.mdiq.podcini.activity

import kotlin.enums.EnumEntriesList

fun throwIllegalState(prefix: String, part1: Any?, part2: Any?, part3: Any?, part4: Any?) {
    throw IllegalStateException("$prefix$part1$part2$part3$part4")
}

// [list] is only checked for null; the iterator comes from [entries].
fun IteratorImpl(list: EnumEntriesList<*>, entries: EnumEntriesList<*>): Iterator<*> {
    return entries.iterator()
}
