/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). The value class
 * RealmInstant.from returns: seconds since the epoch plus nanoseconds, ordered by both.
 */
package io.github.zentelin.krdb.internal

import io.github.zentelin.krdb.types.RealmInstant

data class RealmInstantImpl(override val epochSeconds: Long, override val nanosecondsOfSecond: Int) : RealmInstant {
    override fun compareTo(other: RealmInstant): Int =
        compareValuesBy(this, other, { it.epochSeconds }, { it.nanosecondsOfSecond })
}
