/*
 * Reads and writes the playlistOrderOverridden Boolean of a PlayQueue through a property reference
 * object; the descriptor's Z is the JVM boolean getter return type.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [PlayQueue.playlistOrderOverridden].
 */
object PlayQueuePlaylistOrderOverriddenProperty: MutablePropertyReference1Impl(PlayQueue::class.java, "playlistOrderOverridden", "getPlaylistOrderOverridden()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).playlistOrderOverridden
    }
    /**
     * A null or non-Boolean value throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).playlistOrderOverridden = value as Boolean
    }
}
