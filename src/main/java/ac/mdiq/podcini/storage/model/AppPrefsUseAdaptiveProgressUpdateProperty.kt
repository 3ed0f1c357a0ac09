/*
 * Mutable property reference to AppPrefs.useAdaptiveProgressUpdate that reads and writes the
 * Boolean property on a receiver cast to AppPrefs.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsUseAdaptiveProgressUpdateProperty : MutablePropertyReference1Impl(AppPrefs::class, "useAdaptiveProgressUpdate", "getUseAdaptiveProgressUpdate()Z") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).useAdaptiveProgressUpdate
    /**
     * A null or non-Boolean value makes the cast throw before anything is written.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).useAdaptiveProgressUpdate = value as Boolean
    }
}
