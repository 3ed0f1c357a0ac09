/*
 * Singleton property reference that gets and sets Feed.prefStreamOverDownload on an untyped
 * receiver; set requires a non-null Boolean value, and any non-Feed receiver throws
 * ClassCastException.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedPrefStreamOverDownloadProperty : MutablePropertyReference1Impl(
    Feed::class.java, "prefStreamOverDownload", "getPrefStreamOverDownload()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).prefStreamOverDownload
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).prefStreamOverDownload = (value as Boolean) }
}
