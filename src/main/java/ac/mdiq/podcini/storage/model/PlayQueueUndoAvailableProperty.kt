/*
 * Reads and writes the undoAvailable Boolean of a PlayQueue through a property reference object.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [PlayQueue.undoAvailable].
 */
object PlayQueueUndoAvailableProperty: MutablePropertyReference1Impl(PlayQueue::class.java, "undoAvailable", "getUndoAvailable()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).undoAvailable
    }
    /**
     * Casting a null or non-Boolean value throws, as does a receiver that is not a PlayQueue.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).undoAvailable = value as Boolean
    }
}
