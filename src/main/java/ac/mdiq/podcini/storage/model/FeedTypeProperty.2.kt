/*
 * Reads and writes Feed.type, a String, through untyped receiver and value arguments.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedTypeProperty : MutablePropertyReference1Impl(Feed::class.java, "type", "getType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).type
    }

    /**
     * A null or non-String value throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).type = value as String
    }
}
