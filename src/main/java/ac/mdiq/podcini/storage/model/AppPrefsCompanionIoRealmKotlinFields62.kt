/*
 * Exposes AppPrefs.enableAutoDownloadOnBattery as a mutable property reference, so callers can
 * toggle it on any AppPrefs receiver without naming the property directly.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields62 : MutablePropertyReference1Impl(AppPrefs::class.java, "enableAutoDownloadOnBattery", "getEnableAutoDownloadOnBattery()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).enableAutoDownloadOnBattery
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).enableAutoDownloadOnBattery = value as Boolean
    }
}
