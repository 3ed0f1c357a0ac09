/*
 * Wraps PlayQueue.isLocked, whose JVM getter is isLocked(), as a property reference that reads and
 * assigns the field directly.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueLockedProperty : MutablePropertyReference1Impl(
    PlayQueue::class.java, "isLocked", "isLocked()Z", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as PlayQueue).isLocked

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).isLocked = value as Boolean
    }
}
