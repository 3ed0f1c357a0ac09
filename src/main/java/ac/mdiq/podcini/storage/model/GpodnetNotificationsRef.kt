/*
 * Returns the AppPrefs::gpodnet_notifications reference, with its type inferred from AppPrefs.
 */
package ac.mdiq.podcini.storage.model

val GpodnetNotificationsRef
    get() = AppPrefs::gpodnet_notifications
