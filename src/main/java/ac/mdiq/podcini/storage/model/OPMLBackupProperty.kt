/*
 * Gives get and set access to the Boolean AppPrefs.OPMLBackup through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OPMLBackupProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "OPMLBackup", "getOPMLBackup()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).OPMLBackup
    }

    /**
     * Null or non-Boolean values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).OPMLBackup = value as Boolean
    }
}
