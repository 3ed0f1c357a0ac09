/*
 * Reads and writes Feed.lastUpdate, which the descriptor types as String rather than a number.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedLastUpdateProperty : MutablePropertyReference1Impl(Feed::class.java, "lastUpdate", "getLastUpdate()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).lastUpdate
    }

    /**
     * The non-null cast throws for null or non-String values.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).lastUpdate = value as String
    }
}
