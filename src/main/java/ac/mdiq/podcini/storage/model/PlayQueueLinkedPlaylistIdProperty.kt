/*
 * Reads and writes PlayQueue.linkedPlaylistId, a Long, through an untyped owner as a property
 * reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueLinkedPlaylistIdProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "linkedPlaylistId", "getLinkedPlaylistId()J", 0) {
    override fun get(owner: Any): Any? {
        return (owner as PlayQueue).linkedPlaylistId
    }

    override fun set(owner: Any, value: Any?) {
        owner as PlayQueue
        // Any Number is accepted and converted to Long, so Int 5 stores 5L and Double 2.9 stores
        // 2.
        owner.linkedPlaylistId = (value as Number).toLong()
    }
}
