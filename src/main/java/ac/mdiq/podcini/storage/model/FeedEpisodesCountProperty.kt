/*
 * Reads and writes Feed.episodesCount; get returns the Int boxed as Any.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedEpisodesCountProperty : MutablePropertyReference1Impl(Feed::class.java, "episodesCount", "getEpisodesCount()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).episodesCount
    }

    /**
     * Any Number is narrowed with toInt, so a Long 3000000000 wraps to -1294967296.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).episodesCount = (value as Number).toInt()
    }
}
