/*
 * Binds the hardwarePreviousButton String of AppPrefs to a property reference so that generic code
 * can read and write it.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.hardwarePreviousButton
class `AppPrefs$Companion$io_realm_kotlin_fields$27`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).hardwarePreviousButton

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).hardwarePreviousButton = value as String?
    }

    companion object {
        /**
         * The JVM descriptor "getHardwarePreviousButton()Ljava/lang/String;" records a getter that
         * returns a String, which matches the String? cast in set.
         */
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$27`(AppPrefs::class.java, "hardwarePreviousButton", "getHardwarePreviousButton()Ljava/lang/String;", 0)
    }
}
