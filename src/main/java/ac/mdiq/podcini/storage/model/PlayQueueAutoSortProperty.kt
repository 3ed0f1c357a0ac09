/*
 * Exposes PlayQueue.autoSort as a property reference; both accessors touch only the field, and the
 * setter rejects non-Boolean values by cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueAutoSortProperty : MutablePropertyReference1Impl(
    PlayQueue::class.java, "autoSort", "getAutoSort()Z", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as PlayQueue).autoSort

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).autoSort = value as kotlin.Boolean
    }
}
