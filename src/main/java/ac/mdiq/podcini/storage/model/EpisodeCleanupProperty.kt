/*
 * Exposes AppPrefs.episodeCleanup, held as a String, through a mutable property reference so it
 * can be read or set via INSTANCE.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class EpisodeCleanupProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = EpisodeCleanupProperty(AppPrefs::class.java, "episodeCleanup", "getEpisodeCleanup()Ljava/lang/String;", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).episodeCleanup
    }

    /**
     * A null or non-String value throws on the cast rather than being stored.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).episodeCleanup = value as String
    }
}
