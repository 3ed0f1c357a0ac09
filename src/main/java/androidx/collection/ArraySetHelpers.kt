/*
 * One inline helper throws ConcurrentModificationException. The other joins s, i, s1, i1 in order;
 * for example, (3, 7, "a", "b") gives "a3b7".
 */
package androidx.collection

import java.util.ConcurrentModificationException

@Suppress("NOTHING_TO_INLINE")
inline fun throwConcurrentModification(): Nothing =
    throw ConcurrentModificationException()

@Suppress("NOTHING_TO_INLINE")
inline fun StringBuilder(i: Int, i1: Int, s: String, s1: String): String {
    return StringBuilder(s).append(i).append(s1).append(i1).toString()
}
