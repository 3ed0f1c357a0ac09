/*
 * Returns the AppPrefs::playbackSpeed reference, typed by that property's declaration in AppPrefs.
 */
package ac.mdiq.podcini.storage.model

val PlaybackSpeedRef
    get() = AppPrefs::playbackSpeed
