/*
 * Gives AppPrefs.useRingTone a reusable mutable property reference, where get returns the boxed
 * Boolean and set casts before assigning.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class UseRingToneProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = UseRingToneProperty(AppPrefs::class.java, "useRingTone", "getUseRingTone()Z", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).useRingTone
    }

    /**
     * A value that is not a Boolean throws and leaves the preference unchanged.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).useRingTone = value as Boolean
    }
}
