/*
 * Returns the AppPrefs::rewindSecs reference, typed by that property's declaration in AppPrefs.
 */
package ac.mdiq.podcini.storage.model

val RewindSecsRef
    get() = AppPrefs::rewindSecs
