/*
 * Wraps the Int Episode.startPosition in a Kotlin mutable property reference for untyped get and
 * set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object StartPositionProperty : MutablePropertyReference1Impl(
    Episode::class.java, "startPosition", "getStartPosition()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).startPosition
    }
    /**
     * toInt narrows any Number. A Double 12.9 becomes 12, and a Long outside the Int range keeps
     * only its low 32 bits.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).startPosition = (value as Number).toInt()
    }
}
