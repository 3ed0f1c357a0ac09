/*
 * Gives a settable Boolean property reference to AppPrefs.enableAutoDl, for generic get/set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.reflect.KMutableProperty1

val EnableAutoDlRef: KMutableProperty1<AppPrefs, Boolean>
    get() = AppPrefs::enableAutoDl
