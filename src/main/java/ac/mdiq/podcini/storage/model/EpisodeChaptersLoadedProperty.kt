/*
 * Mutable property reference for Episode.chaptersLoaded; set accepts only a Boolean and assigns it
 * unchanged.
 */
package ac.mdiq.podcini.storage.model

public object EpisodeChaptersLoadedProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(Episode::class.java, "chaptersLoaded", "getChaptersLoaded()Z", 0) {

  override fun get(receiver: Any?): Any? = (receiver as Episode).chaptersLoaded



  override fun set(receiver: Any?, value: Any?) {

    (receiver as Episode).chaptersLoaded = value as Boolean

  }

}
