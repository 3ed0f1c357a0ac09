/*
 * Shared mutable property reference for AppPrefs.useMuxedVideo, whose untyped get returns the
 * boolean boxed and whose set requires a Boolean value.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsUseMuxedVideoRef : MutablePropertyReference1Impl(AppPrefs::class.java, "useMuxedVideo", "getUseMuxedVideo()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).useMuxedVideo
    }

    // The managed-object setter writes through to the realm and rejects primary key updates
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).useMuxedVideo = value as Boolean
    }
}
