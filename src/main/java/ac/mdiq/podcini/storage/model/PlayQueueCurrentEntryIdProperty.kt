/*
 * Property handle that reads and writes PlayQueue's currentEntryId field directly.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueCurrentEntryIdProperty : MutablePropertyReference1Impl(
    PlayQueue::class.java, "currentEntryId", "getCurrentEntryId()J", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).currentEntryId
    }

    /**
     * A Double 3.9 is stored as 3, since toLong drops the fraction.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).currentEntryId = (value as Number).toLong()
    }
}
