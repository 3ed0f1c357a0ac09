/*
 * Reads and writes AppPrefs.postRepeatsTime, a Long, through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PostRepeatsTimeProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "postRepeatsTime", "getPostRepeatsTime()J", 0) {

    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).postRepeatsTime

    /**
     * Any Number is converted to Long, so an Int 60 stores 60L and 1.5 stores 1L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).postRepeatsTime = (value as Number).toLong()
    }
}
