/*
 * Exposes Feed's isPaged flag as a mutable property reference over a Feed receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object IsPagedRef : MutablePropertyReference1Impl(Feed::class.java, "isPaged", "isPaged()Z", 0) {
    /**
     * The value must be a Boolean, and null or other types fail the cast.
     */
    override public fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).isPaged = value as Boolean
    }

    override public fun get(receiver: Any?): Any? {
        return (receiver as Feed).isPaged
    }
}
