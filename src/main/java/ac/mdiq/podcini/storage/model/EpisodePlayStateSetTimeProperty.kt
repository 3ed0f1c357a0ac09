/*
 * Reflective accessor for an Episode's playStateSetTime; set converts the Number with toLong and
 * passes it to setPlayStateSetTime rather than assigning the field.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodePlayStateSetTimeProperty : MutablePropertyReference1Impl(
    Episode::class.java, "playStateSetTime", "getPlayStateSetTime()J", 0) {
    override fun get(receiver: Any): Any = (receiver as Episode).`playStateSetTime`
    override fun set(receiver: Any, value: Any?) = (receiver as Episode).`setPlayStateSetTime`((value as Number).toLong())
}
