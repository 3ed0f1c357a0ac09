/*
 * Singleton property reference for Feed.audioQuality; set narrows any Number with toInt, so a Long
 * beyond Int range wraps, as 4294967297L stores 1.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedAudioQualityProperty : MutablePropertyReference1Impl(
    Feed::class.java, "audioQuality", "getAudioQuality()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).audioQuality
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).audioQuality = (value as Number).toInt() }
}
