/*
 * Reaches the Long field Episode.timeSpent through a property reference, shared as one singleton
 * object since it holds no state of its own.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeTimeSpentProperty : MutablePropertyReference1Impl(Episode::class.java, "timeSpent", "getTimeSpent()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).timeSpent
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).timeSpent = (value as Number).toLong()
    }
}
