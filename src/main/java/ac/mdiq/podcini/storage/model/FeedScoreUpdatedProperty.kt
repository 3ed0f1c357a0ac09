/*
 * Reads and writes Feed.scoreUpdated, a Long per the getter descriptor ending in J.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedScoreUpdatedProperty : MutablePropertyReference1Impl(Feed::class.java, "scoreUpdated", "getScoreUpdated()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).scoreUpdated
    }

    /**
     * Passing an Int such as 0 is accepted and stored as 0L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).scoreUpdated = (value as Number).toLong()
    }
}
