/*
 * Exposes PlayQueue.enqueueLocation as a mutable property reference; set narrows any Number with
 * toInt before assigning the Int field.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EnqueueLocationField : MutablePropertyReference1Impl(PlayQueue::class.java, "enqueueLocation", "getEnqueueLocation()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).enqueueLocation
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).enqueueLocation = (value as Number).toInt()
    }
}
