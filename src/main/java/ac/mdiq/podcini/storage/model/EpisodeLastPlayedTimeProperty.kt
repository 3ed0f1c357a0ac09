/*
 * Gives get and set access to Episode.lastPlayedTime through one shared property reference object.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeLastPlayedTimeProperty : MutablePropertyReference1Impl(Episode::class.java, "lastPlayedTime", "getLastPlayedTime()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).lastPlayedTime
    }
    /**
     * Accepts any Number, so an Int such as 5 widens to 5L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).lastPlayedTime = (value as Number).toLong()
    }
}
