/*
 * Mutable property reference to AppPrefs.enableAutoDownloadOnBattery, a boolean property, going by
 * its descriptor's Z.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsEnableAutoDownloadOnBatteryProperty : MutablePropertyReference1Impl(AppPrefs::class, "enableAutoDownloadOnBattery", "getEnableAutoDownloadOnBattery()Z") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).enableAutoDownloadOnBattery
    /**
     * Only a non-null Boolean value is accepted by the cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).enableAutoDownloadOnBattery = value as Boolean
    }
}
