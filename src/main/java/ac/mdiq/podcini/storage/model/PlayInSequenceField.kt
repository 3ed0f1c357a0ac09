/*
 * Exposes PlayQueue.playInSequence as a mutable property reference; set casts the value to
 * Boolean, so a null or non-Boolean value throws.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayInSequenceField : MutablePropertyReference1Impl(PlayQueue::class.java, "playInSequence", "getPlayInSequence()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).playInSequence
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).playInSequence = (value as Boolean)
    }
}
