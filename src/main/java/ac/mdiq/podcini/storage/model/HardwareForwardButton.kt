/*
 * Provides get and set for the String preference hardwareForwardButton on AppPrefs through a
 * single shared property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.hardwareForwardButton
class `AppPrefs$Companion$io_realm_kotlin_fields$26`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).hardwareForwardButton

    /**
     * Unlike the Boolean accessors, this nullable cast lets null through, so set can clear the
     * stored value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).hardwareForwardButton = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$26`(AppPrefs::class.java, "hardwareForwardButton", "getHardwareForwardButton()Ljava/lang/String;", 0)
    }
}
