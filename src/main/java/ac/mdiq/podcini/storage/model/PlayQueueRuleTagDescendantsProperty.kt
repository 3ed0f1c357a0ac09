/*
 * Gets and sets the Boolean PlayQueue.ruleTagDescendants through the generic get/set contract of a
 * property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueRuleTagDescendantsProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "ruleTagDescendants", "getRuleTagDescendants()Z", 0) {
    override fun get(owner: Any): Any? {
        return (owner as PlayQueue).ruleTagDescendants
    }

    override fun set(owner: Any, value: Any?) {
        owner as PlayQueue
        // The value must be a non-null Boolean, or this cast throws.
        owner.ruleTagDescendants = value as Boolean
    }
}
