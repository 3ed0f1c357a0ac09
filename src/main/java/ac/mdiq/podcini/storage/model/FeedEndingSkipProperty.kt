/*
 * Singleton property reference for Feed.endingSkip; the receiver must be a Feed and the value a
 * non-null Number, which toInt truncates toward zero.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedEndingSkipProperty : MutablePropertyReference1Impl(
    Feed::class.java, "endingSkip", "getEndingSkip()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).endingSkip
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).endingSkip = (value as Number).toInt() }
}
