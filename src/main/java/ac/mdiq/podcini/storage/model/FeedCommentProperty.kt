/*
 * Reads and writes Feed.comment, a String, through untyped receiver and value arguments.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedCommentProperty : MutablePropertyReference1Impl(Feed::class.java, "comment", "getComment()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).comment
    }

    /**
     * A null or non-String value fails the cast with an exception.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).comment = value as String
    }
}
