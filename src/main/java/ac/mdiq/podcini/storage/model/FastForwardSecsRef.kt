/*
 * Returns the AppPrefs::fastForwardSecs reference, with its type inferred from AppPrefs.
 */
package ac.mdiq.podcini.storage.model

val FastForwardSecsRef
    get() = AppPrefs::fastForwardSecs
