/*
 * Lets generic code get and set Feed.subscriberCount.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedSubscriberCountProperty : MutablePropertyReference1Impl(Feed::class.java, "subscriberCount", "getSubscriberCount()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).subscriberCount
    }

    /**
     * Accepts any Number and narrows it with toInt, so a Long 3000000000 wraps to the negative Int
     * -1294967296.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).subscriberCount = (value as Number).toInt()
    }
}
