/*
 * Mutable property reference for the Int AppPrefs.autoUpdateInterval, whose set accepts any Number
 * and converts it.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class AutoUpdateIntervalProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = AutoUpdateIntervalProperty(AppPrefs::class.java, "autoUpdateInterval", "getAutoUpdateInterval()I", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).autoUpdateInterval
    }

    /**
     * toInt truncates fractions and keeps only the low 32 bits of a Long, so Double 2.9 stores 2
     * and Long 4294967297 stores 1.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).autoUpdateInterval = (value as Number).toInt()
    }
}
