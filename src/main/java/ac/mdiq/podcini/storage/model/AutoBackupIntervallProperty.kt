/*
 * Reads and writes AppPrefs.autoBackupIntervall through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AutoBackupIntervallProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "autoBackupIntervall", "getAutoBackupIntervall()I", 0) {

    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).autoBackupIntervall

    /**
     * Any Number is narrowed to Int, so 24L stores 24 and 12.7 stores 12.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).autoBackupIntervall = (value as Number).toInt()
    }
}
