/*
 * Returns the AppPrefs::proxyPort reference, typed by that property's declaration in AppPrefs.
 */
package ac.mdiq.podcini.storage.model

val ProxyPortRef
    get() = AppPrefs::proxyPort
