/*
 * Wraps the String Episode.comment in a Kotlin mutable property reference for untyped get and set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CommentProperty : MutablePropertyReference1Impl(
    Episode::class.java, "comment", "getComment()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).comment
    }
    /**
     * A null value fails the non-null String cast and throws instead of clearing the comment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).comment = value as String
    }
}
