/*
 * Exposes PlayQueue.ruleUnfinished as a mutable property reference that reads and writes the field
 * directly. Its set casts to a non-null Boolean, so null throws.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("RemoveRedundantBackticks")
object PlayQueueRuleUnfinishedProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "ruleUnfinished", "getRuleUnfinished()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).ruleUnfinished
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).ruleUnfinished = value as Boolean
    }
}
