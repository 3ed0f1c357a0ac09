/*
 * Compares and hashes Person values by key when one is set, else by name, URI and two flags; also
 * checks for negative values and half-open ranges.
 */
package org.chromium.net.internal

import androidx.core.app.Person
import java.util.Objects
import okio.`Buffer$$ExternalSyntheticBUOutline1`

/**
 * Whether the two `Person` value objects are equal.
 */
@Suppress("ReferenceEquality")
fun arePersonsEqual(a: Person?, b: Person?): Boolean =
    when {
        a == null && b == null -> true
        a == null || b == null -> false
        else ->
            if (a.mKey == null && b.mKey == null) {
                // Fall back on the individual fields
                a.mName.toString() == b.mName.toString() &&
                    a.mUri == b.mUri &&
                    a.mIsBot == b.mIsBot &&
                    a.mIsImportant == b.mIsImportant
            } else {
                // If only one key is set, this compares a key with null and gives false, so a
                // keyed person never equals an unkeyed one.
                a.mKey == b.mKey
            }
    }

/**
 * The hashcode of this `Person`
 */
fun getPersonHashCode(person: Person?): Int {
    if (person == null) return 0

    // Keyed persons hash by key alone, matching the key-only equality above.
    return person.mKey?.hashCode()
        ?: Objects.hash(person.mName, person.mUri, person.mIsBot, person.mIsImportant)
}

/**
 * Fails with [message] when [value] is negative.
 */
fun checkNotNegative(value: Long, message: String?) {
    if (value >= 0L) {
        return
    }
    `Buffer$$ExternalSyntheticBUOutline1`.m(message)
}

/**
 * Whether [value] lies in the range from [start] (inclusive) to [endExclusive] (exclusive).
 */
fun isInRange(value: Double, start: Int, endExclusive: Int): Boolean =
    value >= start.toDouble() && value < endExclusive.toDouble()
