/*
 * Reads and writes Episode.repeatInterval, a Long field, through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeRepeatIntervalProperty : MutablePropertyReference1Impl(Episode::class.java, "repeatInterval", "getRepeatInterval()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).repeatInterval
    }
    /**
     * The value goes through Number.toLong, so an Int, Long or Double all work, with fractions
     * dropped.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).repeatInterval = (value as Number).toLong()
    }
}
