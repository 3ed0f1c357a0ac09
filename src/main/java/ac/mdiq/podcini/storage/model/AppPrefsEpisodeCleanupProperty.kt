package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to AppPrefs.episodeCleanup, whose getter returns a String.
 */
object AppPrefsEpisodeCleanupProperty : MutablePropertyReference1Impl(AppPrefs::class, "episodeCleanup", "getEpisodeCleanup()Ljava/lang/String;") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).episodeCleanup
    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).episodeCleanup = value as String
    }
}
