/*
 * Returns the AppPrefs::proxyPassword reference, typed by that property's declaration in AppPrefs.
 */
package ac.mdiq.podcini.storage.model

val ProxyPasswordRef
    get() = AppPrefs::proxyPassword
