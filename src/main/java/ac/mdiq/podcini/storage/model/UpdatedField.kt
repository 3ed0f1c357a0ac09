/*
 * Exposes PlayQueue.updated as a mutable property reference; set accepts any Number and stores it
 * as a Long via toLong.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UpdatedField : MutablePropertyReference1Impl(PlayQueue::class.java, "updated", "getUpdated()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).updated
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).updated = (value as Number).toLong()
    }
}
