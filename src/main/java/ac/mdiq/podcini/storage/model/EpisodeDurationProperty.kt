/*
 * Reflective accessor for an Episode's duration; set accepts any Number and converts it with
 * toInt, so 12.9 is stored as 12.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeDurationProperty : MutablePropertyReference1Impl(
    Episode::class.java, "duration", "getDuration()I", 0) {
    override fun get(receiver: Any): Any = (receiver as Episode).`duration`
    override fun set(receiver: Any, value: Any?) { (receiver as Episode).`duration` = (value as Number).toInt() }
}
