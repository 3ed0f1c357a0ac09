/*
 * Reads and writes PlayQueue.ruleArtist, a String, through an untyped owner as a mutable property
 * reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueRuleArtistProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "ruleArtist", "getRuleArtist()Ljava/lang/String;", 0) {
    override fun get(owner: Any): Any? {
        return (owner as PlayQueue).ruleArtist
    }

    /**
     * Both casts run before the assignment, so a wrong owner or value throws without changing the
     * queue.
     */
    override fun set(owner: Any, value: Any?) {
        owner as PlayQueue
        owner.ruleArtist = value as String
    }
}
