/*
 * Gives a settable Int property reference to AppPrefs.episodeCacheSize, for generic get/set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.reflect.KMutableProperty1

val EpisodeCacheSizeRef: KMutableProperty1<AppPrefs, Int>
    get() = AppPrefs::episodeCacheSize
