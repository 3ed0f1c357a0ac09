/*
 * Returns the AppPrefs::playbackPitch reference, typed by that property's declaration in AppPrefs.
 */
package ac.mdiq.podcini.storage.model

val PlaybackPitchRef
    get() = AppPrefs::playbackPitch
