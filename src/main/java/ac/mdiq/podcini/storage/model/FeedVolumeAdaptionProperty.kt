/*
 * Singleton property reference for Feed.volumeAdaption; set converts any Number with toInt, so
 * Double 2.0 stores 2, and null throws on the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedVolumeAdaptionProperty : MutablePropertyReference1Impl(
    Feed::class.java, "volumeAdaption", "getVolumeAdaption()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).volumeAdaption
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).volumeAdaption = (value as Number).toInt() }
}
