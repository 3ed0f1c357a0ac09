/*
 * Mutable property reference for Episode.comment; set casts to a non-null String, so a null
 * argument throws instead of clearing the comment.
 */
package ac.mdiq.podcini.storage.model

public object EpisodeCommentProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(Episode::class.java, "comment", "getComment()Ljava/lang/String;", 0) {

  override fun get(receiver: Any?): Any? = (receiver as Episode).comment



  override fun set(receiver: Any?, value: Any?) {

    (receiver as Episode).comment = value as String

  }

}
