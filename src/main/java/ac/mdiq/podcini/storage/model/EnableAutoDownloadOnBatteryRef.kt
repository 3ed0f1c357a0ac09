/*
 * Gives a settable Boolean property reference to AppPrefs.enableAutoDownloadOnBattery for generic
 * access.
 */
package ac.mdiq.podcini.storage.model

import kotlin.reflect.KMutableProperty1

val EnableAutoDownloadOnBatteryRef: KMutableProperty1<AppPrefs, Boolean>
    get() = AppPrefs::enableAutoDownloadOnBattery
