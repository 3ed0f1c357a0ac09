/*
 * Reflective get and set for MediaTagState's backupPath string; the setter's String cast makes
 * null or a non-string argument throw.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateBackupPathField : MutablePropertyReference1Impl(MediaTagState::class.java, "backupPath", "getBackupPath()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).backupPath

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).backupPath = value as String
    }
}
