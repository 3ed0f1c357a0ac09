/*
 * Singleton property reference for Feed.introSkip; set narrows any Number with toInt, so Long 30L
 * stores 30 and Float 4.8f stores 4.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedIntroSkipProperty : MutablePropertyReference1Impl(
    Feed::class.java, "introSkip", "getIntroSkip()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).introSkip
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).introSkip = (value as Number).toInt() }
}
