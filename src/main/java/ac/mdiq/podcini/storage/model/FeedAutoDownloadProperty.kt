/*
 * Singleton property reference for Feed.autoDownload; get returns the flag as Any?, and set fails
 * on null or non-Boolean values.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedAutoDownloadProperty : MutablePropertyReference1Impl(
    Feed::class.java, "autoDownload", "getAutoDownload()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).autoDownload
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).autoDownload = (value as Boolean) }
}
