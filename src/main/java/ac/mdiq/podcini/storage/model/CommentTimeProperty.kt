/*
 * Wraps the Long Episode.commentTime in a Kotlin mutable property reference for untyped get and
 * set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CommentTimeProperty : MutablePropertyReference1Impl(
    Episode::class.java, "commentTime", "getCommentTime()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).commentTime
    }
    /**
     * Because the value is read as a Number, a Double 12.7 also passes and toLong truncates it to
     * 12.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).commentTime = (value as Number).toLong()
    }
}
