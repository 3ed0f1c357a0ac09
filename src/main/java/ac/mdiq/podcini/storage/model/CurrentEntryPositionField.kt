/*
 * Wraps PlayQueue.currentEntryPosition in a mutable property reference whose get and set cast the
 * receiver to PlayQueue, throwing ClassCastException for any other object.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CurrentEntryPositionField : MutablePropertyReference1Impl(PlayQueue::class.java, "currentEntryPosition", "getCurrentEntryPosition()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).currentEntryPosition
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).currentEntryPosition = (value as Number).toLong()
    }
}
