/*
 * Exposes PlayQueue.ruleKind as a mutable property reference that reads and writes the field
 * directly. Its set accepts null and casts any other value to String.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("RemoveRedundantBackticks")
object PlayQueueRuleKindProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "ruleKind", "getRuleKind()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).ruleKind
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).ruleKind = value as String?
    }
}
