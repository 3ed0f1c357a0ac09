/*
 * Wraps the Long Episode.startTime in a Kotlin mutable property reference for untyped get and set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object StartTimeProperty : MutablePropertyReference1Impl(
    Episode::class.java, "startTime", "getStartTime()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).startTime
    }
    /**
     * The value is read as a Number, so Int and Long both work. A non-numeric value throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).startTime = (value as Number).toLong()
    }
}
