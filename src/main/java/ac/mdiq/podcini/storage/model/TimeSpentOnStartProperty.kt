/*
 * Wraps the Long Episode.timeSpentOnStart in a Kotlin mutable property reference for untyped get
 * and set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TimeSpentOnStartProperty : MutablePropertyReference1Impl(
    Episode::class.java, "timeSpentOnStart", "getTimeSpentOnStart()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).timeSpentOnStart
    }
    /**
     * Any Number is taken and converted with toLong, so Int 42 is stored as 42L, and a null value
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).timeSpentOnStart = (value as Number).toLong()
    }
}
