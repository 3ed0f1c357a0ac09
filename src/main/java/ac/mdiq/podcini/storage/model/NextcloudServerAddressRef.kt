/*
 * Returns the AppPrefs::nextcloud_server_address reference, with its type inferred from AppPrefs.
 */
package ac.mdiq.podcini.storage.model

val NextcloudServerAddressRef
    get() = AppPrefs::nextcloud_server_address
