/*
 * Reflective accessor for an Episode's playState; set converts the Number with toInt and routes it
 * through setPlayStateProperty instead of assigning the field.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodePlayStateProperty : MutablePropertyReference1Impl(
    Episode::class.java, "playState", "getPlayState()I", 0) {
    override fun get(receiver: Any): Any = (receiver as Episode).`playState`
    override fun set(receiver: Any, value: Any?) = (receiver as Episode).`setPlayStateProperty`((value as Number).toInt())
}
