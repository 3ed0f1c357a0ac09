/*
 * Exposes AppPrefs.completionPercent, an Int, for generic reading and writing through INSTANCE.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.completionPercent
class `AppPrefs$Companion$io_realm_kotlin_fields$28`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).completionPercent

    /**
     * Any Number is accepted and narrowed with toInt. For example, 85.9 becomes 85, and a Long
     * keeps only its low 32 bits, so 4294967381L also becomes 85.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).completionPercent = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$28`(AppPrefs::class.java, "completionPercent", "getCompletionPercent()I", 0)
    }
}
