/*
 * Lets generic code read and write Feed.downloadUrl. Get returns the stored value, and set casts
 * its argument to String before assigning it.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedDownloadUrlProperty : MutablePropertyReference1Impl(Feed::class.java, "downloadUrl", "getDownloadUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).downloadUrl
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).downloadUrl = value as String
    }
}
