/*
 * One inline helper throws ConcurrentModificationException. The other joins prefix, first, middle,
 * second in order; for example, (3, 7, "a", "b") gives "a3b7".
 */
package androidx.collection

import java.util.ConcurrentModificationException

@Suppress("NOTHING_TO_INLINE")
inline fun throwConcurrentModification(): Nothing =
    throw ConcurrentModificationException()

@Suppress("NOTHING_TO_INLINE")
inline fun StringBuilder(first: Int, second: Int, prefix: String, middle: String): String {
    return StringBuilder(prefix).append(first).append(middle).append(second).toString()
}
