/*
 * Accessor object for the Int field Feed.rating, used with untyped arguments.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedRatingProperty : MutablePropertyReference1Impl(Feed::class.java, "rating", "getRating()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).rating
    }

    /**
     * Any Number passes through toInt, so a Long 5 stores 5.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).rating = (value as Number).toInt()
    }
}
