/*
 * Reflective accessor for an Episode's viewCount; set accepts any Number and stores it through
 * toInt, so 100L becomes 100.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeViewCountProperty : MutablePropertyReference1Impl(
    Episode::class.java, "viewCount", "getViewCount()I", 0) {
    override fun get(receiver: Any): Any = (receiver as Episode).`viewCount`
    override fun set(receiver: Any, value: Any?) { (receiver as Episode).`viewCount` = (value as Number).toInt() }
}
