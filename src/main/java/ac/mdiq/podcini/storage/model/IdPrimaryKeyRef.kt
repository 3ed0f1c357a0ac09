/*
 * Exposes Feed's id as a mutable property reference over a Feed receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object IdPrimaryKeyRef : MutablePropertyReference1Impl(Feed::class.java, "id", "getId()J", 0) {
    /**
     * Any Number is converted with toLong, so an Int is widened and a Double is truncated toward
     * zero.
     */
    override public fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).id = (value as Number).toLong()
    }

    override public fun get(receiver: Any?): Any? {
        return (receiver as Feed).id
    }
}
