/*
 * Singleton property reference for Feed.videoMode; set takes any Number and narrows it with toInt,
 * so Long 2L stores 2 and Double 1.9 stores 1.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedVideoModeProperty : MutablePropertyReference1Impl(
    Feed::class.java, "videoMode", "getVideoMode()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).videoMode
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).videoMode = (value as Number).toInt() }
}
