/*
 * Mutable property reference for the Episode rating: get reads rating, while set writes
 * ratingProperty after narrowing any Number with toInt, so 3L stores 3.
 */
package ac.mdiq.podcini.storage.model

public object EpisodeRatingProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(Episode::class.java, "rating", "getRating()I", 0) {

  override fun get(receiver: Any?): Any? = (receiver as Episode).rating



  override fun set(receiver: Any?, value: Any?) {

    (receiver as Episode).ratingProperty = (value as Number).toInt()

  }

}
