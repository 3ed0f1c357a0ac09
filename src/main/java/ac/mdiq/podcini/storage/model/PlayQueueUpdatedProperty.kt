/*
 * Reads and writes a play queue's updated value as a Long by reflection.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueUpdatedProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "updated", "getUpdated()J", 0) {
    override fun get(receiver: Any?): Any {
                return (receiver as PlayQueue).updated
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue

        // Takes any Number and converts it with toLong: Int 42 becomes 42L, and Double 3.9
        // truncates to 3.
        receiver.updated = (value as Number).toLong()
    }
}
