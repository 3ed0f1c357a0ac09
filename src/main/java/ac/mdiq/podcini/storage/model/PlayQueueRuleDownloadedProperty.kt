/*
 * Reads and writes PlayQueue.ruleDownloaded through an untyped owner, as a mutable property
 * reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueRuleDownloadedProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "ruleDownloaded", "getRuleDownloaded()Z", 0) {
    override fun get(owner: Any): Any? {
        return (owner as PlayQueue).ruleDownloaded
    }

    /**
     * The owner is cast to PlayQueue first, so any other owner type throws before anything is
     * assigned.
     */
    override fun set(owner: Any, value: Any?) {
        owner as PlayQueue
        owner.ruleDownloaded = value as Boolean
    }
}
