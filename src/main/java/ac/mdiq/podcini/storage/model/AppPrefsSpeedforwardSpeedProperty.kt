/*
 * Property reference for the speedforwardSpeed value of AppPrefs. set accepts any Number and
 * converts it with toFloat, so an Int 2 is stored as 2.0f.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsSpeedforwardSpeedProperty : MutablePropertyReference1Impl(
    AppPrefs::class.java, "speedforwardSpeed", "getSpeedforwardSpeed()F", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).speedforwardSpeed
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).speedforwardSpeed = (value as Number).toFloat()
    }
}
