/*
 * Lets generic code read and assign PlayQueue.ruleBrowseFilter, a String, when it has only an Any
 * owner.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueRuleBrowseFilterProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "ruleBrowseFilter", "getRuleBrowseFilter()Ljava/lang/String;", 0) {
    override fun get(owner: Any): Any? {
        return (owner as PlayQueue).ruleBrowseFilter
    }

    override fun set(owner: Any, value: Any?) {
        owner as PlayQueue
        // Only non-null Strings pass this cast; other values throw and leave the field unchanged.
        owner.ruleBrowseFilter = value as String
    }
}
