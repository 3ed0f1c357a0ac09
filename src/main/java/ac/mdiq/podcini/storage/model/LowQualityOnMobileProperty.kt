/*
 * Property reference that reads and writes AppPrefs.lowQualityOnMobile on whichever AppPrefs
 * receiver is supplied, through the shared INSTANCE.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class LowQualityOnMobileProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = LowQualityOnMobileProperty(AppPrefs::class.java, "lowQualityOnMobile", "getLowQualityOnMobile()Z", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).lowQualityOnMobile
    }

    /**
     * The cast fails and throws for null or non-Boolean input.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).lowQualityOnMobile = value as Boolean
    }
}
