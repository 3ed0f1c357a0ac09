/*
 * Reads and writes the sessionGeneration Long of a PlayQueue through a property reference object.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [PlayQueue.sessionGeneration].
 */
object PlayQueueSessionGenerationProperty: MutablePropertyReference1Impl(PlayQueue::class.java, "sessionGeneration", "getSessionGeneration()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).sessionGeneration
    }
    /**
     * Accepts any Number and converts it, so Int 7 stores 7L and Double 2.9 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).sessionGeneration = (value as Number).toLong()
    }
}
