/*
 * Reads and writes Episode.playedDurationWhenStarted through a property reference; the name and
 * getter descriptor passed to the superclass must match the real Int property for reflection to
 * resolve it.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodePlayedDurationWhenStartedProperty : MutablePropertyReference1Impl(Episode::class.java, "playedDurationWhenStarted", "getPlayedDurationWhenStarted()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).playedDurationWhenStarted
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).playedDurationWhenStarted = (value as Number).toInt()
    }
}
