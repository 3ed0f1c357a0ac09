/*
 * Wraps the Long Episode.lastPlayedTime in a Kotlin mutable property reference for untyped get and
 * set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LastPlayedTimeProperty : MutablePropertyReference1Impl(
    Episode::class.java, "lastPlayedTime", "getLastPlayedTime()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).lastPlayedTime
    }
    /**
     * toLong accepts any Number, so a boxed Int from generic code is stored without a
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).lastPlayedTime = (value as Number).toLong()
    }
}
