/*
 * Lets generic code get and set Feed.sortOrderCode. Set narrows any incoming Number to Int, so a
 * Long 2L is stored as 2.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedSortOrderCodeProperty : MutablePropertyReference1Impl(Feed::class.java, "sortOrderCode", "getSortOrderCode()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).sortOrderCode
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).sortOrderCode = (value as Number).toInt()
    }
}
