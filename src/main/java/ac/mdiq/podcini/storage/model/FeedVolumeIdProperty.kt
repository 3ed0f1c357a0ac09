/*
 * Reads and writes Feed.volumeId for callers holding only an untyped receiver and value.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedVolumeIdProperty : MutablePropertyReference1Impl(Feed::class.java, "volumeId", "getVolumeId()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).volumeId
    }

    /**
     * A Double 3.9 would be truncated to 3L by toLong.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).volumeId = (value as Number).toLong()
    }
}
