/*
 * Wraps the boolean AppPrefs.fetchmediaSizes in a mutable property reference whose accessors cast
 * the receiver and the value at runtime.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class FetchmediaSizesProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = FetchmediaSizesProperty(AppPrefs::class.java, "fetchmediaSizes", "getFetchmediaSizes()Z", 0)
    }

    /**
     * Returns the flag boxed as Any, because the overridden signature is untyped.
     */
    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).fetchmediaSizes
    }

    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).fetchmediaSizes = value as Boolean
    }
}
