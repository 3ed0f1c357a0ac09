/*
 * Returns the AppPrefs::proxyUser reference, typed by that property's declaration in AppPrefs.
 */
package ac.mdiq.podcini.storage.model

val ProxyUserRef
    get() = AppPrefs::proxyUser
