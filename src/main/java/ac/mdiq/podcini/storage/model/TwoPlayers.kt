/*
 * Lets generic code read and write the twoPlayers Boolean of any AppPrefs through one shared
 * reference object, INSTANCE, instead of naming the property directly.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.twoPlayers
class `AppPrefs$Companion$io_realm_kotlin_fields$22`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).twoPlayers

    /**
     * A null or non-Boolean value fails the cast before anything is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).twoPlayers = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$22`(AppPrefs::class.java, "twoPlayers", "getTwoPlayers()Z", 0)
    }
}
