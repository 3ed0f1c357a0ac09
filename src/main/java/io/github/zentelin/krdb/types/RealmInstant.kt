/*
 * Models a comparable point in time as whole seconds since the epoch plus a nanosecond part, built
 * only through the companion's factory. The factory moves whole seconds out of the nanoseconds,
 * keeps the leftover as the nanosecond part and returns a RealmInstantImpl. If that carry
 * overflows a Long, it returns MIN or MAX instead of wrapping.
 */
package io.github.zentelin.krdb.types

import io.github.zentelin.krdb.internal.RealmInstantImpl

public interface RealmInstant : Comparable<RealmInstant> {
    public val epochSeconds: Long
    public val nanosecondsOfSecond: Int

    /**
     * Companion object for the [RealmInstant] that holds the minimum and maximum values of a [RealmInstant] and provides
     * a factory method [from] to instantiate new objects.
     */
    public companion object {
        /**
         * The carry here is zero, so MIN and MAX keep exactly these seconds and nanoseconds.
         */
        public val MIN: RealmInstant = from(Long.MIN_VALUE, -999999999)
        public val MAX: RealmInstant = from(Long.MAX_VALUE, 999999999)

        /**
         * Factory method to create a new [RealmInstant] from a given set of [seconds] and [nanoseconds].
         *
         * @param seconds seconds since (or up until in case [seconds] is a negative number)
         * epoch time, 1970-01-01T00:00Z.
         * @param nanoseconds nanoseconds added to [seconds]; whole seconds contained in it are carried
         * over into the seconds. Must not have the opposite sign of [seconds].
         * @return A [RealmInstant] containing the [seconds] and [nanoseconds] parsed, or [MIN]/[MAX] if
         * carrying the nanoseconds over overflows the seconds.
         */
        @Suppress("LongMethod")
        public fun from(
            seconds: Long,
            nanoseconds: Int
        ): RealmInstant = if ((seconds > 0 && nanoseconds < 0) || (seconds < 0 && nanoseconds > 0)) {
            // Zero on either side passes this check, so 0 seconds may pair with nanoseconds of
            // either sign.
            throw IllegalArgumentException("Arguments must be both positive or negative.")
        } else {
            // Division truncates toward zero, so the remainder keeps the sign of nanoseconds. For
            // example, (5, 1_500_000_000) gives (6, 500_000_000) and (-3, -1_500_000_000) gives
            // (-4, -500_000_000).
            val division = nanoseconds / 1_000_000_000
            val remainder = nanoseconds % 1_000_000_000

            val result = seconds + division
            // This parses as (a and b) < 0. A sum overflows only when the result's sign differs
            // from both operands, e.g. Long.MAX_VALUE plus a carry of 1 wraps negative.
            val overflow = ((seconds xor result) and (division.toLong() xor result) < 0)

            if (overflow) {
                // The carry has the sign of seconds, or is zero, so the sign of seconds picks the
                // end to clamp to.
                if (seconds < 0) {
                    MIN
                } else {
                    MAX
                }
            } else {
                RealmInstantImpl(result, remainder)
            }
        }
    }
}
