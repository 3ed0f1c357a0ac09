/*
 * Returns the AppPrefs::proxyHost reference, typed by that property's declaration in AppPrefs.
 */
package ac.mdiq.podcini.storage.model

val ProxyHostRef
    get() = AppPrefs::proxyHost
