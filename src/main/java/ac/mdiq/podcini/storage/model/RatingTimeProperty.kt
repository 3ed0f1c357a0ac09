/*
 * Wraps the Long Episode.ratingTime in a Kotlin mutable property reference for untyped get and
 * set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RatingTimeProperty : MutablePropertyReference1Impl(
    Episode::class.java, "ratingTime", "getRatingTime()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).ratingTime
    }
    /**
     * Any Number is accepted and widened with toLong, so an Int 1500 is stored as 1500L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).ratingTime = (value as Number).toLong()
    }
}
