/*
 * Wraps the Int Episode.rating in a Kotlin mutable property reference for reading and writing
 * through an untyped receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RatingProperty : MutablePropertyReference1Impl(
    Episode::class.java, "rating", "getRating()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).rating
    }
    /**
     * Writes call Episode.setRatingProperty instead of assigning the field. Any Number is narrowed
     * with toInt first, so a Double 4.9 arrives as 4.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).setRatingProperty((value as Number).toInt())
    }
}
