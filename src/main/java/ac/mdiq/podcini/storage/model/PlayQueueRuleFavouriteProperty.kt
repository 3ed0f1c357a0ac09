/*
 * Reads and writes PlayQueue.ruleFavourite through an untyped owner, as a mutable property
 * reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueRuleFavouriteProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "ruleFavourite", "getRuleFavourite()Z", 0) {
    override fun get(owner: Any): Any? {
        return (owner as PlayQueue).ruleFavourite
    }

    override fun set(owner: Any, value: Any?) {
        owner as PlayQueue
        // A null or non-Boolean value fails this cast with an exception.
        owner.ruleFavourite = value as Boolean
    }
}
