/*
 * Wraps the Long Episode.size in a Kotlin mutable property reference for untyped get and set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SizeProperty : MutablePropertyReference1Impl(
    Episode::class.java, "size", "getSize()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).size
    }
    /**
     * Any Number is widened with toLong, so an Int 1024 is stored as 1024L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).size = (value as Number).toLong()
    }
}
