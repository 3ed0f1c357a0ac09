/*
 * Singleton property reference that reads and writes Feed.audioType; get returns the Int as Any?,
 * and set narrows any non-null Number via toInt.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedAudioTypeProperty : MutablePropertyReference1Impl(
    Feed::class.java, "audioType", "getAudioType()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).audioType
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).audioType = (value as Number).toInt() }
}
