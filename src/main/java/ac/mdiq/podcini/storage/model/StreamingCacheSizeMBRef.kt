/*
 * Returns the AppPrefs::streamingCacheSizeMB reference, with its type inferred from AppPrefs.
 */
package ac.mdiq.podcini.storage.model

val StreamingCacheSizeMBRef
    get() = AppPrefs::streamingCacheSizeMB
