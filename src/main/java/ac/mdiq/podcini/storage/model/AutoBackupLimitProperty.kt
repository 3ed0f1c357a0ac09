/*
 * Reads and writes AppPrefs.autoBackupLimit through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AutoBackupLimitProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "autoBackupLimit", "getAutoBackupLimit()I", 0) {

    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).autoBackupLimit

    /**
     * Any Number is narrowed to Int, so 5L stores 5 and 3.9 stores 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).autoBackupLimit = (value as Number).toInt()
    }
}
