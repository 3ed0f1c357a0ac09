/*
 * Property handle that reads and writes PlayQueue's currentEntryPosition field directly.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueCurrentEntryPositionProperty : MutablePropertyReference1Impl(
    PlayQueue::class.java, "currentEntryPosition", "getCurrentEntryPosition()J", 0
) {
    override fun get(receiver: Any?): Any {
        return (receiver as PlayQueue).currentEntryPosition
    }

    /**
     * Null or a non-Number value throws; any Number is converted with toLong.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).currentEntryPosition = (value as Number).toLong()
    }
}
