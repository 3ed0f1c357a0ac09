/*
 * Gives get and set access to the Int field AppPrefs.OPMLFeedsToRestore through a property
 * reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OPMLFeedsToRestoreProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "OPMLFeedsToRestore", "getOPMLFeedsToRestore()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).OPMLFeedsToRestore
    }

    /**
     * Any Number is accepted and narrowed with toInt, so 3L stores 3 and 2.9 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).OPMLFeedsToRestore = (value as Number).toInt()
    }
}
