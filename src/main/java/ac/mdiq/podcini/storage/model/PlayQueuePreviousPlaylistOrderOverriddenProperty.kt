/*
 * Reads and writes the previousPlaylistOrderOverridden Boolean of a PlayQueue through a property
 * reference object; Z in the descriptor is the JVM boolean return type of the getter.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [PlayQueue.previousPlaylistOrderOverridden].
 */
object PlayQueuePreviousPlaylistOrderOverriddenProperty: MutablePropertyReference1Impl(PlayQueue::class.java, "previousPlaylistOrderOverridden", "getPreviousPlaylistOrderOverridden()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).previousPlaylistOrderOverridden
    }
    /**
     * Both casts throw on a wrong receiver type or a null or non-Boolean value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).previousPlaylistOrderOverridden = value as Boolean
    }
}
