/*
 * Exposes PlayQueue.previousRepeat as a mutable property reference; set requires a Boolean value,
 * and anything else or null throws on the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PreviousRepeatField : MutablePropertyReference1Impl(PlayQueue::class.java, "previousRepeat", "getPreviousRepeat()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).previousRepeat
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).previousRepeat = (value as Boolean)
    }
}
