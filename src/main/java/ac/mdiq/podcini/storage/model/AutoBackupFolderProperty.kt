/*
 * Gives property-reference access to AppPrefs.autoBackupFolder, a nullable String; set accepts
 * null and throws on a non-String value.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AutoBackupFolderProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "autoBackupFolder", "getAutoBackupFolder()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).autoBackupFolder
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).autoBackupFolder = value as String?
    }
}
