/*
 * Reads and writes a play queue's playInSequence flag by reflection.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueuePlayInSequenceProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "playInSequence", "getPlayInSequence()Z", 0) {
    override fun get(receiver: Any?): Any {
                return (receiver as PlayQueue).playInSequence
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue

        // The cast throws ClassCastException on null or non-Boolean input, leaving the flag
        // unchanged.
        receiver.playInSequence = value as Boolean
    }
}
