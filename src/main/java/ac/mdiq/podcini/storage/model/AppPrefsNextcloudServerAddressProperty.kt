/*
 * Mutable property reference to AppPrefs.nextcloud_server_address, whose getter returns a String.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsNextcloudServerAddressProperty : MutablePropertyReference1Impl(AppPrefs::class, "nextcloud_server_address", "getNextcloud_server_address()Ljava/lang/String;") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).nextcloud_server_address
    /**
     * The value must be a non-null String, or the cast throws before anything is stored.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).nextcloud_server_address = value as String
    }
}
