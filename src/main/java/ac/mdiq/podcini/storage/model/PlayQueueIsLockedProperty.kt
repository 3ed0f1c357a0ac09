/*
 * Property reference for PlayQueue.isLocked, whose JVM getter is isLocked(); set casts the value
 * to Boolean before assigning.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlayQueueIsLockedProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "isLocked", "isLocked()Z", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as PlayQueue).isLocked
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).isLocked = value as Boolean
    }
}
