/*
 * Reads and writes the String PlayQueue.originName for callers that hold the queue only as Any.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueOriginNameProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "originName", "getOriginName()Ljava/lang/String;", 0) {
    override fun get(owner: Any): Any? {
        return (owner as PlayQueue).originName
    }

    override fun set(owner: Any, value: Any?) {
        owner as PlayQueue
        // Null or non-String values fail the cast, so the field never receives them.
        owner.originName = value as String
    }
}
