/*
 * Mutable property reference for Episode.podcastIndexChapterUrl; set takes a nullable String, so
 * null clears the field and any non-string fails the cast.
 */
package ac.mdiq.podcini.storage.model

public object EpisodePodcastIndexChapterUrlProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(Episode::class.java, "podcastIndexChapterUrl",
    "getPodcastIndexChapterUrl()Ljava/lang/String;", 0) {

  override fun get(receiver: Any?): Any? = (receiver as Episode).podcastIndexChapterUrl



  override fun set(receiver: Any?, value: Any?) {

    (receiver as Episode).podcastIndexChapterUrl = value as String?

  }

}
