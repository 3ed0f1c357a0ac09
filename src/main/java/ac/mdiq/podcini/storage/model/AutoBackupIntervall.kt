/*
 * Provides property-reference read and write access to AppPrefs.autoBackupIntervall, an Int.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.autoBackupIntervall
class `AppPrefs$Companion$io_realm_kotlin_fields$33`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).autoBackupIntervall

    /**
     * Takes any Number and truncates it toward zero, so a Double of 24.9 is stored as 24 and -1.5
     * is stored as -1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).autoBackupIntervall = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$33`(AppPrefs::class.java, "autoBackupIntervall", "getAutoBackupIntervall()I", 0)
    }
}
