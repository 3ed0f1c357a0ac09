/*
 * Mutable property reference for Episode.fileUrl; set assigns a nullable String, so null is
 * accepted and stored as is.
 */
package ac.mdiq.podcini.storage.model

public object EpisodeFileUrlProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(Episode::class.java, "fileUrl", "getFileUrl()Ljava/lang/String;", 0) {

  override fun get(receiver: Any?): Any? = (receiver as Episode).fileUrl



  override fun set(receiver: Any?, value: Any?) {

    (receiver as Episode).fileUrl = value as String?

  }

}
