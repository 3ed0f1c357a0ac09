/*
 * Mutable property reference to AppPrefs.skipforwardSpeed, whose getter descriptor ends in F, the
 * JVM code for float.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsSkipforwardSpeedProperty : MutablePropertyReference1Impl(AppPrefs::class, "skipforwardSpeed", "getSkipforwardSpeed()F") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).skipforwardSpeed
    /**
     * Any Number is accepted and converted with toFloat, so 2 becomes 2.0f.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).skipforwardSpeed = (value as Number).toFloat()
    }
}
