/*
 * Exposes PlayQueue.repeatQueue as a mutable property reference that casts the receiver to
 * PlayQueue and the value to Boolean.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RepeatQueueField : MutablePropertyReference1Impl(PlayQueue::class.java, "repeatQueue", "getRepeatQueue()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).repeatQueue
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).repeatQueue = (value as Boolean)
    }
}
