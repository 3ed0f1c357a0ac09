/*
 * Mutable property reference for the float AppPrefs.speedforwardSpeed, where reads return it boxed
 * and writes accept any numeric type.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class SpeedforwardSpeedProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = SpeedforwardSpeedProperty(AppPrefs::class.java, "speedforwardSpeed", "getSpeedforwardSpeed()F", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).speedforwardSpeed
    }

    /**
     * Number.toFloat converts any numeric value, so Double 2.5 becomes 2.5f and Int 3 becomes
     * 3.0f, while a non-Number throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).speedforwardSpeed = (value as Number).toFloat()
    }
}
