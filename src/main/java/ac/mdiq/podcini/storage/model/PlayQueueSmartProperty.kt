/*
 * Property reference for PlayQueue.smart that gets and sets the field after casting the receiver
 * to PlayQueue.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
public object PlayQueueSmartProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "smart", "getSmart()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).smart
    }
    override fun set(receiver: Any?, value: Any?) { 
        (receiver as PlayQueue).let {
            // A null or non-Boolean value makes this cast throw.
            it.smart = value as Boolean
        }
    }
}
