/*
 * Gets and sets the String PlayQueue.ruleText for code that works with untyped property
 * references.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueRuleTextProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "ruleText", "getRuleText()Ljava/lang/String;", 0) {
    override fun get(owner: Any): Any? {
        return (owner as PlayQueue).ruleText
    }

    override fun set(owner: Any, value: Any?) {
        owner as PlayQueue
        // A null or non-String value throws on this cast instead of being stored.
        owner.ruleText = value as String
    }
}
