/*
 * Reflective accessor for an Episode's likeCount; set accepts any Number and stores it through
 * toInt, so 3.0 becomes 3.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeLikeCountProperty : MutablePropertyReference1Impl(
    Episode::class.java, "likeCount", "getLikeCount()I", 0) {
    override fun get(receiver: Any): Any = (receiver as Episode).`likeCount`
    override fun set(receiver: Any, value: Any?) { (receiver as Episode).`likeCount` = (value as Number).toInt() }
}
