/*
 * Reads and writes Episode.timeSpentOnStart, a Long field, through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeTimeSpentOnStartProperty : MutablePropertyReference1Impl(Episode::class.java, "timeSpentOnStart", "getTimeSpentOnStart()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).timeSpentOnStart
    }
    /**
     * A receiver that is not an Episode, or a value that is not a Number, fails the cast with
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).timeSpentOnStart = (value as Number).toLong()
    }
}
