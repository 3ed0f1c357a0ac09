/*
 * Reads and writes a play queue's previousPosition as an Int through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueuePreviousPositionProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "previousPosition", "getPreviousPosition()I", 0) {
    override fun get(receiver: Any?): Any {
                return (receiver as PlayQueue).previousPosition
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue

        // Accepts any Number and narrows it with toInt, so 5L becomes 5. Other types throw
        // ClassCastException.
        receiver.previousPosition = (value as Number).toInt()
    }
}
