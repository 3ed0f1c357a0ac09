/*
 * Reference over the float property AppPrefs.skipforwardSpeed, used through INSTANCE with the
 * prefs object as the receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class SkipforwardSpeedProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = SkipforwardSpeedProperty(AppPrefs::class.java, "skipforwardSpeed", "getSkipforwardSpeed()F", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).skipforwardSpeed
    }

    /**
     * Any Number is converted with toFloat, so Long 2 stores 2.0f, while null or a non-numeric
     * value throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).skipforwardSpeed = (value as Number).toFloat()
    }
}
