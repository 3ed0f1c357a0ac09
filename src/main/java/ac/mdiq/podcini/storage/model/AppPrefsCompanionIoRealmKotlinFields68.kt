/*
 * Reads and assigns the gpodnet_notifications flag of an AppPrefs through a property reference,
 * and a value that is not a Boolean fails the cast on write.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields68 : MutablePropertyReference1Impl(AppPrefs::class.java, "gpodnet_notifications", "getGpodnet_notifications()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).gpodnet_notifications
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).gpodnet_notifications = value as Boolean
    }
}
