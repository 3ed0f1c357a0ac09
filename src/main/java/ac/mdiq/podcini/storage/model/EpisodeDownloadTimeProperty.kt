/*
 * Exposes Episode.downloadTime through a singleton property reference, so generic code can read
 * and write the Long field without naming it.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeDownloadTimeProperty : MutablePropertyReference1Impl(Episode::class.java, "downloadTime", "getDownloadTime()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).downloadTime
    }
    /**
     * Any Number is narrowed with toLong, so both 3 and 3.9 store 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).downloadTime = (value as Number).toLong()
    }
}
