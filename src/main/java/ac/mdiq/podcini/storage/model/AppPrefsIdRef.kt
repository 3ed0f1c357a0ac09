/*
 * Shared mutable property reference for AppPrefs.id, a Long field per its getter signature ending
 * in J.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsIdRef : MutablePropertyReference1Impl(AppPrefs::class.java, "id", "getId()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).id
    }

    /**
     * Any Number is converted with toLong, so an Int 7 stores 7L and 7.9 stores 7.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).id = (value as Number).toLong()
    }
}
