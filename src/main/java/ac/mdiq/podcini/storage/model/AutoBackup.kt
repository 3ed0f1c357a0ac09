/*
 * Exposes the autoBackup switch of AppPrefs for generic get and set through one shared reference
 * object.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.autoBackup
class `AppPrefs$Companion$io_realm_kotlin_fields$32`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).autoBackup

    /**
     * Assigns the value straight to the property, with no check beyond the Boolean cast. A null
     * value throws and leaves the setting unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).autoBackup = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$32`(AppPrefs::class.java, "autoBackup", "getAutoBackup()Z", 0)
    }
}
