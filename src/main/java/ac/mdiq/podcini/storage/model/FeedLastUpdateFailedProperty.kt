/*
 * Reads and writes the primitive boolean Feed.lastUpdateFailed through untyped receiver and value
 * arguments.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedLastUpdateFailedProperty : MutablePropertyReference1Impl(Feed::class.java, "lastUpdateFailed", "getLastUpdateFailed()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).lastUpdateFailed
    }

    /**
     * Null or a non-Boolean value throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).lastUpdateFailed = value as Boolean
    }
}
