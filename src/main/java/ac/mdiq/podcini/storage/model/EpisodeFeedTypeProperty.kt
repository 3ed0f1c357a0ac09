/*
 * Property reference for Episode.feedType: both accessors cast the receiver to Episode, and set
 * takes only a String or null.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EpisodeFeedTypeProperty : MutablePropertyReference1Impl(Episode::class.java, "feedType", "getFeedType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).feedType

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).feedType = value as String?
    }
}
