/*
 * Reads and writes Feed.author through untyped arguments, casting the receiver to Feed.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedAuthorProperty : MutablePropertyReference1Impl(Feed::class.java, "author", "getAuthor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).author
    }

    /**
     * A null or non-String value fails the cast with an exception.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).author = value as String
    }
}
