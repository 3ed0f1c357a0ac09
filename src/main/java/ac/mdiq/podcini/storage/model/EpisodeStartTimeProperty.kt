/*
 * A mutable property reference to Episode.startTime: get boxes the Long, and set unboxes any
 * Number with toLong.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeStartTimeProperty : MutablePropertyReference1Impl(Episode::class.java, "startTime", "getStartTime()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).startTime
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).startTime = (value as Number).toLong()
    }
}
