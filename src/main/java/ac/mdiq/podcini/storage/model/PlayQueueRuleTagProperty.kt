/*
 * Gets and sets PlayQueue.ruleTag, a String, for callers that hold only an untyped owner.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueRuleTagProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "ruleTag", "getRuleTag()Ljava/lang/String;", 0) {
    override fun get(owner: Any): Any? {
        return (owner as PlayQueue).ruleTag
    }

    override fun set(owner: Any, value: Any?) {
        owner as PlayQueue
        // Null is rejected here because the cast targets a non-null String, so it throws.
        owner.ruleTag = value as String
    }
}
