/*
 * Exposes a play queue's enqueueLocation Int for reflective reading and writing.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueEnqueueLocationProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "enqueueLocation", "getEnqueueLocation()I", 0) {
    override fun get(receiver: Any?): Any {
                return (receiver as PlayQueue).enqueueLocation
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue

        // Any Number is accepted, and toInt keeps only the low 32 bits. For example, 2L becomes 2,
        // while 4294967297L becomes 1.
        receiver.enqueueLocation = (value as Number).toInt()
    }
}
