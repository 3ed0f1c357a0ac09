/*
 * Accessor object for Feed.lastPlayed, a Long field, taking receiver and value as Any.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedLastPlayedProperty : MutablePropertyReference1Impl(Feed::class.java, "lastPlayed", "getLastPlayed()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).lastPlayed
    }

    /**
     * Any Number is converted via toLong before it is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).lastPlayed = (value as Number).toLong()
    }
}
