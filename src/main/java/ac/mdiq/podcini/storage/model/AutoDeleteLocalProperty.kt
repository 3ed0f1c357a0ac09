/*
 * Mutable property reference that forwards get and set of autoDeleteLocal to whichever AppPrefs
 * receiver it is given.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class AutoDeleteLocalProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = AutoDeleteLocalProperty(AppPrefs::class.java, "autoDeleteLocal", "getAutoDeleteLocal()Z", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).autoDeleteLocal
    }

    /**
     * The boxed Boolean is unboxed after the cast, and a null value cannot pass it.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).autoDeleteLocal = value as Boolean
    }
}
