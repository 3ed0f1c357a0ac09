/*
 * Reflective accessor for an Episode's position; set accepts any Number and converts it with toInt
 * before assigning, so 7L becomes 7.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodePositionProperty : MutablePropertyReference1Impl(
    Episode::class.java, "position", "getPosition()I", 0) {
    override fun get(receiver: Any): Any = (receiver as Episode).`position`
    override fun set(receiver: Any, value: Any?) { (receiver as Episode).`position` = (value as Number).toInt() }
}
