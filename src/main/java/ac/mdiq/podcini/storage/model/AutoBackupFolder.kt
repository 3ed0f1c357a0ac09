/*
 * Binds the nullable String autoBackupFolder on AppPrefs to a property reference used for generic
 * reading and writing.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.autoBackupFolder
class `AppPrefs$Companion$io_realm_kotlin_fields$34`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).autoBackupFolder

    /**
     * A null value passes the cast and is stored as is, while a non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).autoBackupFolder = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$34`(AppPrefs::class.java, "autoBackupFolder", "getAutoBackupFolder()Ljava/lang/String;", 0)
    }
}
