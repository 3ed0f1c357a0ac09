/*
 * Reads and writes AppPrefs.autoBackup through a property reference; set throws on a null or
 * non-Boolean value.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AutoBackupProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "autoBackup", "getAutoBackup()Z", 0) {

    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).autoBackup

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).autoBackup = value as Boolean
    }
}
