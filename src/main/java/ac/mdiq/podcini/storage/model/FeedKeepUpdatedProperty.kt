/*
 * Lets generic code get and set Feed.keepUpdated. The descriptor ends in Z, the JVM type code for
 * a boolean getter result.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedKeepUpdatedProperty : MutablePropertyReference1Impl(Feed::class.java, "keepUpdated", "getKeepUpdated()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).keepUpdated
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).keepUpdated = value as Boolean
    }
}
