/*
 * Wraps the Long Episode.timeSpent in a Kotlin mutable property reference for untyped get and set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TimeSpentProperty : MutablePropertyReference1Impl(
    Episode::class.java, "timeSpent", "getTimeSpent()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).timeSpent
    }
    /**
     * toLong converts any Number. For example, Float 2.5f becomes 2L, and a null value throws on
     * the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).timeSpent = (value as Number).toLong()
    }
}
