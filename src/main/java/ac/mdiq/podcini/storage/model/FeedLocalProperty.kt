/*
 * Lets generic code get and set Feed.isLocal. The getter descriptor names isLocal() rather than
 * getIsLocal(), following Kotlin's naming rule for properties that start with "is".
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedLocalProperty : MutablePropertyReference1Impl(Feed::class.java, "isLocal", "isLocal()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).isLocal
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).isLocal = value as Boolean
    }
}
