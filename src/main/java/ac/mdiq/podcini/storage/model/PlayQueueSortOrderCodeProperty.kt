/*
 * Wraps PlayQueue.sortOrderCode in a property reference that reads and writes only the Kotlin
 * field.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueSortOrderCodeProperty : MutablePropertyReference1Impl(
    PlayQueue::class.java, "sortOrderCode", "getSortOrderCode()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as PlayQueue).sortOrderCode

    /**
     * Any Number is narrowed by toInt, so 2.7 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).sortOrderCode = (value as Number).toInt()
    }
}
