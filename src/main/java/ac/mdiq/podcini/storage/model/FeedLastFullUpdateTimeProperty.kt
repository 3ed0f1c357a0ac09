/*
 * Reads and writes the Long field Feed.lastFullUpdateTime for callers holding only Any-typed
 * arguments.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedLastFullUpdateTimeProperty : MutablePropertyReference1Impl(Feed::class.java, "lastFullUpdateTime", "getLastFullUpdateTime()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).lastFullUpdateTime
    }

    /**
     * Numbers are converted with toLong, so a Float 1.5 stores 1L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).lastFullUpdateTime = (value as Number).toLong()
    }
}
