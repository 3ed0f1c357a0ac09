/*
 * Singleton property reference for Feed.queueId, a Long; set widens any Number with toLong, so Int
 * 7 stores 7L.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedQueueIdProperty : MutablePropertyReference1Impl(
    Feed::class.java, "queueId", "getQueueId()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).queueId
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).queueId = (value as Number).toLong()
    }
}
