/*
 * Reflective accessor for an Episode's playedPosition; set takes any Number and stores its toInt
 * value, so 30.5 becomes 30.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodePlayedPositionProperty : MutablePropertyReference1Impl(
    Episode::class.java, "playedPosition", "getPlayedPosition()I", 0) {
    override fun get(receiver: Any): Any = (receiver as Episode).`playedPosition`
    override fun set(receiver: Any, value: Any?) { (receiver as Episode).`playedPosition` = (value as Number).toInt() }
}
