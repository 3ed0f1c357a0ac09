/*
 * Reads and writes Feed.totleDuration, a Long, casting the receiver to Feed in both methods.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedTotleDurationProperty : MutablePropertyReference1Impl(Feed::class.java, "totleDuration", "getTotleDuration()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).totleDuration
    }

    /**
     * An Int 60 is widened and stored as 60L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).totleDuration = (value as Number).toLong()
    }
}
