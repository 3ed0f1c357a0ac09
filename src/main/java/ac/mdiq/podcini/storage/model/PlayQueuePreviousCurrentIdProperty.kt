/*
 * Property handle that reads and writes PlayQueue's previousCurrentId field directly.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueuePreviousCurrentIdProperty : MutablePropertyReference1Impl(
    PlayQueue::class.java, "previousCurrentId", "getPreviousCurrentId()J", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).previousCurrentId
    }

    /**
     * Any Number is accepted and widened with toLong, so an Int 7 is stored as 7L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).previousCurrentId = (value as Number).toLong()
    }
}
