/*
 * Property handle that reads and writes PlayQueue's previousName field directly.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueuePreviousNameProperty : MutablePropertyReference1Impl(
    PlayQueue::class.java, "previousName", "getPreviousName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).previousName
    }

    /**
     * A null or non-String value throws on the cast instead of being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).previousName = value as String
    }
}
