/*
 * Reaches Episode.size through a property reference; the getter descriptor ending in J marks the
 * field as a Long.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeSizeProperty : MutablePropertyReference1Impl(Episode::class.java, "size", "getSize()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).size
    }
    /**
     * An Int such as 1024 is stored as 1024L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).size = (value as Number).toLong()
    }
}
