/*
 * Reaches Episode.origFeeddownloadUrl through a property reference: get returns the stored String
 * or null, and set accepts a String or null.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeOrigFeeddownloadUrlProperty : MutablePropertyReference1Impl(Episode::class.java, "origFeeddownloadUrl", "getOrigFeeddownloadUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).origFeeddownloadUrl
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).origFeeddownloadUrl = value as String?
    }
}
