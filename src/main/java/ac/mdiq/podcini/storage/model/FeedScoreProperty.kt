/*
 * Accessor object for the Int field Feed.score, used through untyped arguments.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedScoreProperty : MutablePropertyReference1Impl(Feed::class.java, "score", "getScore()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).score
    }

    /**
     * A Double 4.7 is truncated to 4 by toInt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).score = (value as Number).toInt()
    }
}
