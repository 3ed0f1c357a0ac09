/*
 * Lets generic code get and set Feed.durationFloor. Set converts any Number with toInt, so a
 * Double 90.7 becomes 90.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedDurationFloorProperty : MutablePropertyReference1Impl(Feed::class.java, "durationFloor", "getDurationFloor()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).durationFloor
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).durationFloor = (value as Number).toInt()
    }
}
