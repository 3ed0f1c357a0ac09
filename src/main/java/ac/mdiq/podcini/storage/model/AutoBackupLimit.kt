/*
 * Lets code read and set AppPrefs.autoBackupLimit, an Int, through the shared INSTANCE reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.autoBackupLimit
class `AppPrefs$Companion$io_realm_kotlin_fields$35`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).autoBackupLimit

    /**
     * Every numeric type is accepted, so a Long 5L and a Double 5.0 both store 5. A null or
     * non-Number value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).autoBackupLimit = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$35`(AppPrefs::class.java, "autoBackupLimit", "getAutoBackupLimit()I", 0)
    }
}
