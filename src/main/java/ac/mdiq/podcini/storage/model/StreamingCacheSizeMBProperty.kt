/*
 * Exposes AppPrefs.streamingCacheSizeMB as a mutable property reference; set converts any Number
 * with toInt, so a Long 256 is stored as 256.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object StreamingCacheSizeMBProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "streamingCacheSizeMB", "getStreamingCacheSizeMB()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).getStreamingCacheSizeMB()
    override fun set(receiver: Any?, value: Any?) { (receiver as AppPrefs).setStreamingCacheSizeMB((value as Number).toInt()) }
}
