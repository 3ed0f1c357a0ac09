/*
 * Reads and writes the nullable String field Episode.origFeedlink straight through the receiver,
 * which is cast to Episode.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeOrigFeedlinkProperty : MutablePropertyReference1Impl(Episode::class.java, "origFeedlink", "getOrigFeedlink()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).origFeedlink
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).origFeedlink = value as String?
    }
}
