/*
 * Reads and writes the Int field Episode.startPosition through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeStartPositionProperty : MutablePropertyReference1Impl(Episode::class.java, "startPosition", "getStartPosition()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).startPosition
    }
    /**
     * The value is narrowed with toInt, so a Long above Int.MAX_VALUE wraps: 2147483648L is stored
     * as -2147483648.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).startPosition = (value as Number).toInt()
    }
}
