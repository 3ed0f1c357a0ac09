/*
 * Singleton property reference for Feed.playSpeed; set converts any Number with toFloat, so Double
 * 1.5 becomes 1.5f and Int 2 becomes 2.0f.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedPlaySpeedProperty : MutablePropertyReference1Impl(
    Feed::class.java, "playSpeed", "getPlaySpeed()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).playSpeed
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).playSpeed = (value as Number).toFloat() }
}
