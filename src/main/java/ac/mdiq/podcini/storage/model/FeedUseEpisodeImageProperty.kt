/*
 * Lets generic code get and set Feed.useEpisodeImage. Set accepts only a Boolean, and a null or
 * non-Boolean argument fails the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedUseEpisodeImageProperty : MutablePropertyReference1Impl(Feed::class.java, "useEpisodeImage", "getUseEpisodeImage()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).useEpisodeImage
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).useEpisodeImage = value as Boolean
    }
}
