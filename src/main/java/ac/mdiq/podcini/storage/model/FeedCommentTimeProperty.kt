/*
 * Lets generic code read and write Feed.commentTime through get and set calls on an untyped
 * receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedCommentTimeProperty : MutablePropertyReference1Impl(Feed::class.java, "commentTime", "getCommentTime()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).commentTime
    }

    /**
     * Any Number is accepted and converted with toLong, so an Int 30 is stored as 30L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).commentTime = (value as Number).toLong()
    }
}
