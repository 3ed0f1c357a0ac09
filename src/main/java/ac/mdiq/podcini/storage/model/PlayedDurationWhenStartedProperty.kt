/*
 * Wraps the Int Episode.playedDurationWhenStarted in a Kotlin mutable property reference, reading
 * and writing it through an untyped receiver and value.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayedDurationWhenStartedProperty : MutablePropertyReference1Impl(
    Episode::class.java, "playedDurationWhenStarted", "getPlayedDurationWhenStarted()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).playedDurationWhenStarted
    }
    /**
     * Narrowed with toInt, so a Long 5000L is stored as 5000, while a Long above Int.MAX_VALUE
     * wraps.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).playedDurationWhenStarted = (value as Number).toInt()
    }
}
