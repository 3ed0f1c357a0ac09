/*
 * Reference to the float property AppPrefs.fallbackSpeed, whose set accepts any Number and narrows
 * it to a float.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class FallbackSpeedProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = FallbackSpeedProperty(AppPrefs::class.java, "fallbackSpeed", "getFallbackSpeed()F", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).fallbackSpeed
    }

    /**
     * Casting to Number first lets Int or Double values through, so Int 1 becomes 1.0f and Double
     * 1.25 becomes 1.25f.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).fallbackSpeed = (value as Number).toFloat()
    }
}
