/*
 * Provides reflective get and set access to a play queue's repeatQueue flag.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueRepeatQueueProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "repeatQueue", "getRepeatQueue()Z", 0) {
    override fun get(receiver: Any?): Any {
                return (receiver as PlayQueue).repeatQueue
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue

        // Null or a non-Boolean fails this cast with ClassCastException, and the flag stays
        // unchanged.
        receiver.repeatQueue = value as Boolean
    }
}
