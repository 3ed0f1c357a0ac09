/*
 * Reads and writes Feed.id through untyped arguments; a receiver that is not a Feed throws on the
 * cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedIdProperty : MutablePropertyReference1Impl(Feed::class.java, "id", "getId()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).id
    }

    /**
     * Any Number is converted with toLong, so an Int 7 stores 7L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).id = (value as Number).toLong()
    }
}
