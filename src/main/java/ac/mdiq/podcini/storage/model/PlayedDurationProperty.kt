/*
 * Wraps the Int Episode.playedDuration in a Kotlin mutable property reference for untyped get and
 * set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayedDurationProperty : MutablePropertyReference1Impl(
    Episode::class.java, "playedDuration", "getPlayedDuration()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).playedDuration
    }
    /**
     * Any Number is narrowed with toInt. For example, Double 61.5 becomes 61, and a null value
     * throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).playedDuration = (value as Number).toInt()
    }
}
