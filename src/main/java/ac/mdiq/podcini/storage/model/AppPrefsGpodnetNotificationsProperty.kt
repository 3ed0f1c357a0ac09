/*
 * Mutable property reference to AppPrefs.gpodnet_notifications, a boolean property, as the
 * descriptor's trailing Z shows.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsGpodnetNotificationsProperty : MutablePropertyReference1Impl(AppPrefs::class, "gpodnet_notifications", "getGpodnet_notifications()Z") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).gpodnet_notifications
    /**
     * Only a non-null Boolean value passes the cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).gpodnet_notifications = value as Boolean
    }
}
