/*
 * Wraps the Long Episode.downloadTime in a Kotlin mutable property reference for untyped get and
 * set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DownloadTimeProperty : MutablePropertyReference1Impl(
    Episode::class.java, "downloadTime", "getDownloadTime()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).downloadTime
    }
    /**
     * Any Number is widened or truncated with toLong, so Int 0 becomes 0L and Double 3.9 becomes
     * 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).downloadTime = (value as Number).toLong()
    }
}
