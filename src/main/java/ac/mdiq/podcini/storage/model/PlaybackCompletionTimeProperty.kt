/*
 * Wraps the Long Episode.playbackCompletionTime in a Kotlin mutable property reference, reading
 * and writing it through an untyped receiver and value.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaybackCompletionTimeProperty : MutablePropertyReference1Impl(
    Episode::class.java, "playbackCompletionTime", "getPlaybackCompletionTime()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).playbackCompletionTime
    }
    /**
     * Any Number is accepted and converted with toLong, so an Int 0 becomes 0L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).playbackCompletionTime = (value as Number).toLong()
    }
}
