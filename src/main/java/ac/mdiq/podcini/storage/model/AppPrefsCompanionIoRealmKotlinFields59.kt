/*
 * Exposes AppPrefs.episodeCleanup as a mutable property reference, so callers can read or assign
 * it on any AppPrefs passed as receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields59 : MutablePropertyReference1Impl(AppPrefs::class.java, "episodeCleanup", "getEpisodeCleanup()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).episodeCleanup
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).episodeCleanup = value as String
    }
}
