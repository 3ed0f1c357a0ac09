/*
 * Reflective accessor for an Episode's isAutoDownloadEnabled flag; set casts to a non-null
 * Boolean, so passing null fails the cast instead of assigning.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeIsAutoDownloadEnabledProperty : MutablePropertyReference1Impl(
    Episode::class.java, "isAutoDownloadEnabled", "isAutoDownloadEnabled()Z", 0) {
    override fun get(receiver: Any): Any = (receiver as Episode).`isAutoDownloadEnabled`
    override fun set(receiver: Any, value: Any?) { (receiver as Episode).`isAutoDownloadEnabled` = (value as Boolean) }
}
