/*
 * Exposes Feed.filterAndOr as a mutable property reference. Its get and set take an untyped
 * receiver, which must be a Feed.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedFilterAndOrProperty : MutablePropertyReference1Impl(Feed::class.java, "filterAndOr", "getFilterAndOr()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).filterAndOr
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).filterAndOr = value as String
    }
}
