/*
 * Exposes PlayQueue.id as a mutable property reference that reads and writes the field directly.
 * Its set accepts any Number and converts it with toLong, so 7.9 becomes 7L.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("RemoveRedundantBackticks")
object PlayQueueIdProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "id", "getId()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).id = (value as Number).toLong()
    }
}
