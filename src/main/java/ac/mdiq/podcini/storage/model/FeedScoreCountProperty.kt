/*
 * Reads and writes Feed.scoreCount, receiving the Feed and the new value as Any.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedScoreCountProperty : MutablePropertyReference1Impl(Feed::class.java, "scoreCount", "getScoreCount()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).scoreCount
    }

    /**
     * Any numeric box works because toInt converts it; non-numbers throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).scoreCount = (value as Number).toInt()
    }
}
