/*
 * Singleton property reference for Feed.useMuxedVideo; get returns the Boolean as Any?, and set
 * throws unless value is a non-null Boolean.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedUseMuxedVideoProperty : MutablePropertyReference1Impl(
    Feed::class.java, "useMuxedVideo", "getUseMuxedVideo()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).useMuxedVideo
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).useMuxedVideo = (value as Boolean) }
}
