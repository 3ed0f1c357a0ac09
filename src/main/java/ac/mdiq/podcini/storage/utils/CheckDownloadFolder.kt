/*
 * Prepares storage for downloads: it creates the cache directory if absent, then ensures the media
 * folder holds a .nomedia marker. Any failure there is logged, and a non-blank custom media
 * location is cleared.
 */
package ac.mdiq.podcini.storage.utils

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.utils.Loge

suspend fun checkDownloadFolder() {
    if (!cacheDir.exists()) {
        internalDir.createDirectory("cache")
    }
    try {
        val mediaFolder: UnifiedFile = mediaDir
        if (!(mediaFolder / ".nomedia").exists()) mediaFolder.createFile("", ".nomedia")
    } catch (e: Exception) {
        Loge("StorageUtils", "Download folder unavailable", e)
        // Fall back to the default location when a custom media folder is set but not usable
        if (customMediaUriString.isNotBlank()) upsert(appPrefsFlow.value) { it.customMediaUri = "" }
    }
}
