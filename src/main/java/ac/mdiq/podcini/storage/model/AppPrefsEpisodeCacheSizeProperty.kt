/*
 * Mutable property reference to AppPrefs.episodeCacheSize, an Int property.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsEpisodeCacheSizeProperty : MutablePropertyReference1Impl(AppPrefs::class, "episodeCacheSize", "getEpisodeCacheSize()I") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).episodeCacheSize
    /**
     * Any Number is narrowed with toInt, so 10L gives 10.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).episodeCacheSize = (value as Number).toInt()
    }
}
