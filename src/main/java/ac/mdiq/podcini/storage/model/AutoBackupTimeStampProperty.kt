/*
 * Reads and writes AppPrefs.autoBackupTimeStamp, a Long, through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AutoBackupTimeStampProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "autoBackupTimeStamp", "getAutoBackupTimeStamp()J", 0) {

    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).autoBackupTimeStamp

    /**
     * Any Number is widened or narrowed to Long, so an Int 100 stores 100L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).autoBackupTimeStamp = (value as Number).toLong()
    }
}
