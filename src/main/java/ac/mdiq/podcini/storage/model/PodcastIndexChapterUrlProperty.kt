/*
 * Gives read and write access to Episode.podcastIndexChapterUrl through a Kotlin mutable property
 * reference typed only by the receiver class and getter descriptor.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PodcastIndexChapterUrlProperty : MutablePropertyReference1Impl(
    Episode::class.java, "podcastIndexChapterUrl", "getPodcastIndexChapterUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).podcastIndexChapterUrl
    }
    /**
     * A null value does not pass the non-null String cast, so it throws instead of clearing the
     * field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).podcastIndexChapterUrl = value as String
    }
}
