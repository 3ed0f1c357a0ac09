/*
 * Reads and writes a play queue's previousRepeat flag through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueuePreviousRepeatProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "previousRepeat", "getPreviousRepeat()Z", 0) {
    override fun get(receiver: Any?): Any {
                return (receiver as PlayQueue).previousRepeat
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue

        // A null or non-Boolean value throws ClassCastException here, and nothing is written.
        receiver.previousRepeat = value as Boolean
    }
}
