/*
 * Singleton property reference that reads and writes Feed.acceptTinyEpisodes through untyped
 * receivers; set casts value to Boolean, so null or non-Boolean values throw.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedAcceptTinyEpisodesProperty : MutablePropertyReference1Impl(
    Feed::class.java, "acceptTinyEpisodes", "getAcceptTinyEpisodes()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).acceptTinyEpisodes
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).acceptTinyEpisodes = (value as Boolean) }
}
