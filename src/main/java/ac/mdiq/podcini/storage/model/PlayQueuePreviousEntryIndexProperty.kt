/*
 * Property handle that reads and writes PlayQueue's previousEntryIndex field directly.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueuePreviousEntryIndexProperty : MutablePropertyReference1Impl(
    PlayQueue::class.java, "previousEntryIndex", "getPreviousEntryIndex()I", 0
) {
    override fun get(receiver: Any?): Any {
        return (receiver as PlayQueue).previousEntryIndex
    }

    /**
     * toInt truncates: a Long 4294967297 becomes 1, and a Double 2.9 becomes 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).previousEntryIndex = (value as Number).toInt()
    }
}
