/*
 * Returns the AppPrefs::videoPlaybackMode reference, with its type inferred from AppPrefs.
 */
package ac.mdiq.podcini.storage.model

val VideoPlaybackModeRef
    get() = AppPrefs::videoPlaybackMode
