/*
 * Returns the AppPrefs::proxyType reference, typed by that property's declaration in AppPrefs.
 */
package ac.mdiq.podcini.storage.model

val ProxyTypeRef
    get() = AppPrefs::proxyType
