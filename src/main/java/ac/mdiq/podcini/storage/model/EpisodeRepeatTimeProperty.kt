/*
 * Reaches the Long field Episode.repeatTime through a property reference; both accessors cast the
 * untyped receiver to Episode.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeRepeatTimeProperty : MutablePropertyReference1Impl(Episode::class.java, "repeatTime", "getRepeatTime()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).repeatTime
    }
    /**
     * The Int 60, for example, is stored as 60L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).repeatTime = (value as Number).toLong()
    }
}
