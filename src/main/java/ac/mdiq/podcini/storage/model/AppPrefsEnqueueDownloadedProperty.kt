/*
 * Mutable property reference to AppPrefs.enqueueDownloaded; get returns the Boolean boxed, and set
 * casts it back.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsEnqueueDownloadedProperty : MutablePropertyReference1Impl(AppPrefs::class, "enqueueDownloaded", "getEnqueueDownloaded()Z") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).enqueueDownloaded
    /**
     * The receiver must be an AppPrefs and the value a non-null Boolean.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).enqueueDownloaded = value as Boolean
    }
}
