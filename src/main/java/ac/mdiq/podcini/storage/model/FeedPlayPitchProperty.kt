/*
 * Singleton property reference for Feed.playPitch; set accepts any Number and converts it with
 * toFloat, while a null value throws on the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedPlayPitchProperty : MutablePropertyReference1Impl(
    Feed::class.java, "playPitch", "getPlayPitch()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).playPitch
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).playPitch = (value as Number).toFloat() }
}
