/*
 * Reads and writes the previousLinkedPlaylistId Long of a PlayQueue through a property reference
 * object.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [PlayQueue.previousLinkedPlaylistId].
 */
object PlayQueuePreviousLinkedPlaylistIdProperty: MutablePropertyReference1Impl(PlayQueue::class.java, "previousLinkedPlaylistId", "getPreviousLinkedPlaylistId()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).previousLinkedPlaylistId
    }
    /**
     * Takes any Number and converts with toLong, so Int 12 stores 12L and Double 3.7 truncates to
     * 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).previousLinkedPlaylistId = (value as Number).toLong()
    }
}
