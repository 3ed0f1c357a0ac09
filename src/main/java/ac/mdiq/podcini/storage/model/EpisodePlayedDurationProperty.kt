/*
 * Reads and writes the Int field Episode.playedDuration through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodePlayedDurationProperty : MutablePropertyReference1Impl(Episode::class.java, "playedDuration", "getPlayedDuration()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).playedDuration
    }
    /**
     * Whatever Number is passed is converted with toInt, so 12.7 is stored as 12.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).playedDuration = (value as Number).toInt()
    }
}
