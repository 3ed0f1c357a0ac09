/*
 * Reaches Episode.playbackCompletionTime, a Long field, through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodePlaybackCompletionTimeProperty : MutablePropertyReference1Impl(Episode::class.java, "playbackCompletionTime", "getPlaybackCompletionTime()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).playbackCompletionTime
    }
    /**
     * Any Number is accepted and converted with toLong, so passing the Int 0 stores 0L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).playbackCompletionTime = (value as Number).toLong()
    }
}
