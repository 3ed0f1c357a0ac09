/*
 * Mutable property reference to AppPrefs.fetchmediaSizes, a boolean property, as the descriptor's
 * trailing Z shows.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsFetchmediaSizesProperty : MutablePropertyReference1Impl(AppPrefs::class, "fetchmediaSizes", "getFetchmediaSizes()Z") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).fetchmediaSizes
    /**
     * Casting fails on null or on any type other than Boolean.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).fetchmediaSizes = value as Boolean
    }
}
