/*
 * Reads and writes Feed.limitEpisodesCount, casting the untyped receiver to Feed in each method.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedLimitEpisodesCountProperty : MutablePropertyReference1Impl(Feed::class.java, "limitEpisodesCount", "getLimitEpisodesCount()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).limitEpisodesCount
    }

    /**
     * Values outside Int range wrap during toInt, so a Long 2147483648 becomes -2147483648.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).limitEpisodesCount = (value as Number).toInt()
    }
}
