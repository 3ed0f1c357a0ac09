/*
 * Gives generic code get and set access to the Boolean Feed.useWideLayout through an untyped
 * receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedUseWideLayoutProperty : MutablePropertyReference1Impl(Feed::class.java, "useWideLayout", "getUseWideLayout()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).useWideLayout
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).useWideLayout = value as Boolean
    }
}
