/*
 * Mutable property reference for Episode.commentTime; set accepts any Number and stores its toLong
 * value.
 */
package ac.mdiq.podcini.storage.model

public object EpisodeCommentTimeProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(Episode::class.java, "commentTime", "getCommentTime()J", 0) {

  override fun get(receiver: Any?): Any? = (receiver as Episode).commentTime



  override fun set(receiver: Any?, value: Any?) {

    (receiver as Episode).commentTime = (value as Number).toLong()

  }

}
