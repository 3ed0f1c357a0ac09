/*
 * Exposes PlayQueue.previousPosition as a mutable property reference; set converts any Number with
 * toInt, so a Double 4.9 is stored as 4.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PreviousPositionField : MutablePropertyReference1Impl(PlayQueue::class.java, "previousPosition", "getPreviousPosition()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).previousPosition
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).previousPosition = (value as Number).toInt()
    }
}
