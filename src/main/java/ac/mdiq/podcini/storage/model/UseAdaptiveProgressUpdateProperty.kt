/*
 * Exposes AppPrefs.useAdaptiveProgressUpdate as a mutable property reference so the flag can be
 * read or written through the shared INSTANCE.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class UseAdaptiveProgressUpdateProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        /**
         * The trailing Z in the getter descriptor is the JVM type code for boolean.
         */
        @JvmField
        val INSTANCE = UseAdaptiveProgressUpdateProperty(AppPrefs::class.java, "useAdaptiveProgressUpdate", "getUseAdaptiveProgressUpdate()Z", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).useAdaptiveProgressUpdate
    }

    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).useAdaptiveProgressUpdate = value as Boolean
    }
}
