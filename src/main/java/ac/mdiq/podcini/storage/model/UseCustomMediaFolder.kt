/*
 * Reads and writes the useCustomMediaFolder Boolean of AppPrefs through the single shared INSTANCE
 * property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.useCustomMediaFolder
class `AppPrefs$Companion$io_realm_kotlin_fields$38`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * The receiver must be an AppPrefs. Any other receiver, including null, makes the cast throw
     * before the property is read.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).useCustomMediaFolder

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).useCustomMediaFolder = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$38`(AppPrefs::class.java, "useCustomMediaFolder", "getUseCustomMediaFolder()Z", 0)
    }
}
