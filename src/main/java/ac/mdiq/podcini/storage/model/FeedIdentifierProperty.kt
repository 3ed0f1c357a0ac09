/*
 * Wraps Feed.identifier as a mutable property reference. Both get and set cast the untyped
 * receiver to Feed, and any other object throws ClassCastException.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedIdentifierProperty : MutablePropertyReference1Impl(Feed::class.java, "identifier", "getIdentifier()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).identifier
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).identifier = value as String
    }
}
