/*
 * Reads and writes the nullable String Episode.origFeedTitle through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeOrigFeedTitleProperty : MutablePropertyReference1Impl(Episode::class.java, "origFeedTitle", "getOrigFeedTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).origFeedTitle
    }
    /**
     * Null passes the cast and clears the field; any non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).origFeedTitle = value as String?
    }
}
