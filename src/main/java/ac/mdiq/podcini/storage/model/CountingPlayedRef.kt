/*
 * Exposes Feed's countingPlayed flag as a mutable property reference that reads and writes it on a
 * Feed receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object CountingPlayedRef : MutablePropertyReference1Impl(Feed::class.java, "countingPlayed", "getCountingPlayed()Z", 0) {
    /**
     * The value must be a Boolean, and a null or any other type fails the cast.
     */
    override public fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).countingPlayed = value as Boolean
    }

    override public fun get(receiver: Any?): Any? {
        return (receiver as Feed).countingPlayed
    }
}
