/*
 * Reads and writes Feed.lastUpdateTime through the kotlin.jvm.internal property reference base
 * class.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedLastUpdateTimeProperty : MutablePropertyReference1Impl(Feed::class.java, "lastUpdateTime", "getLastUpdateTime()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).lastUpdateTime
    }

    /**
     * An Int 1000 becomes 1000L; a non-Number value throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).lastUpdateTime = (value as Number).toLong()
    }
}
