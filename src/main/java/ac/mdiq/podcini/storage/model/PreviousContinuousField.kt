/*
 * Wraps PlayQueue.previousContinuous in a mutable property reference; get reads the flag and set
 * casts the untyped value to Boolean before assigning it.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PreviousContinuousField : MutablePropertyReference1Impl(PlayQueue::class.java, "previousContinuous", "getPreviousContinuous()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).previousContinuous
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).previousContinuous = (value as Boolean)
    }
}
