/*
 * Lets generic code get and set Feed.durationCeiling. Get returns the boxed Int, and set accepts
 * any Number and narrows it with toInt.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedDurationCeilingProperty : MutablePropertyReference1Impl(Feed::class.java, "durationCeiling", "getDurationCeiling()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).durationCeiling
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).durationCeiling = (value as Number).toInt()
    }
}
