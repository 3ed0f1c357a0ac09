/*
 * Exposes a play queue's previousContinuous flag for reflective reading and writing.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueuePreviousContinuousProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "previousContinuous", "getPreviousContinuous()Z", 0) {
    override fun get(receiver: Any?): Any {
                return (receiver as PlayQueue).previousContinuous
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue

        // The cast rejects null and any non-Boolean with a ClassCastException before the field
        // changes.
        receiver.previousContinuous = value as Boolean
    }
}
