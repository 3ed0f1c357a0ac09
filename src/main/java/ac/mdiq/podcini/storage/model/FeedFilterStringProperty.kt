/*
 * Pairs get and set on Feed.filterString. Set requires a String, and a null argument fails the
 * cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedFilterStringProperty : MutablePropertyReference1Impl(Feed::class.java, "filterString", "getFilterString()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).filterString
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).filterString = value as String
    }
}
