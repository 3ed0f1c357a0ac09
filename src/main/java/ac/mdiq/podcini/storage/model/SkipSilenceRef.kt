/*
 * Returns the AppPrefs::skipSilence reference, typed by that property's declaration in AppPrefs.
 */
package ac.mdiq.podcini.storage.model

val SkipSilenceRef
    get() = AppPrefs::skipSilence
