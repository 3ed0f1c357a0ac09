/*
 * Reads and writes the primitive Boolean Episode.forceVideo through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeForceVideoProperty : MutablePropertyReference1Impl(Episode::class.java, "forceVideo", "getForceVideo()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).forceVideo
    }
    /**
     * The cast is to non-null Boolean, so a null value fails the cast instead of being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).forceVideo = value as Boolean
    }
}
