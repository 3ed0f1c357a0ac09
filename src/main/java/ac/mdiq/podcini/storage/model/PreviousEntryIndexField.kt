/*
 * Exposes PlayQueue.previousEntryIndex as a mutable property reference; get and set cast the
 * untyped receiver to PlayQueue and read or write the Int.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PreviousEntryIndexField : MutablePropertyReference1Impl(PlayQueue::class.java, "previousEntryIndex", "getPreviousEntryIndex()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).previousEntryIndex
    }

    /**
     * Any Number is accepted and narrowed with toInt, so a Long 5L is stored as 5.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).previousEntryIndex = (value as Number).toInt()
    }
}
