/*
 * Exposes AppPrefs.nextcloud_server_address as a mutable property reference, so callers can read
 * or replace the stored string on any AppPrefs passed as receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields69 : MutablePropertyReference1Impl(AppPrefs::class.java, "nextcloud_server_address", "getNextcloud_server_address()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).nextcloud_server_address
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).nextcloud_server_address = value as String
    }
}
