/*
 * Exposes PlayQueue.currentEntryId as a mutable property reference; set accepts any Number and
 * widens it with toLong, so an Int 7 is stored as 7L.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CurrentEntryIdField : MutablePropertyReference1Impl(PlayQueue::class.java, "currentEntryId", "getCurrentEntryId()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).currentEntryId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).currentEntryId = (value as Number).toLong()
    }
}
