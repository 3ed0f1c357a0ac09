/*
 * Singleton property reference for Feed.videoQuality; set accepts Int, Long, Float or Double alike
 * and converts through toInt, so Float 2.7f stores 2.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedVideoQualityProperty : MutablePropertyReference1Impl(
    Feed::class.java, "videoQuality", "getVideoQuality()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).videoQuality
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).videoQuality = (value as Number).toInt() }
}
