/*
 * Property reference for AppPrefs.autoDelete, where callers use INSTANCE and pass the prefs object
 * as the receiver to get or set the flag.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class AutoDeleteProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = AutoDeleteProperty(AppPrefs::class.java, "autoDelete", "getAutoDelete()Z", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).autoDelete
    }

    /**
     * The value must be a non-null Boolean, or the cast throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).autoDelete = value as Boolean
    }
}
