/*
 * Reads and writes the removeFromQueueMarkPlayed flag on AppPrefs for callers that work with
 * property references rather than the property itself.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.removeFromQueueMarkPlayed
class `AppPrefs$Companion$io_realm_kotlin_fields$30`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).removeFromQueueMarkPlayed

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).removeFromQueueMarkPlayed = value as Boolean
    }

    companion object {
        /**
         * INSTANCE is created once when the class initializes, and JvmField exposes it as a plain
         * static field.
         */
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$30`(AppPrefs::class.java, "removeFromQueueMarkPlayed", "getRemoveFromQueueMarkPlayed()Z", 0)
    }
}
