/*
 * Mutable property reference for Episode.ratingTime; set converts any Number with toLong, so an
 * Int 42 becomes 42L.
 */
package ac.mdiq.podcini.storage.model

public object EpisodeRatingTimeProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(Episode::class.java, "ratingTime", "getRatingTime()J", 0) {

  override fun get(receiver: Any?): Any? = (receiver as Episode).ratingTime



  override fun set(receiver: Any?, value: Any?) {

    (receiver as Episode).ratingTime = (value as Number).toLong()

  }

}
